package br.com.prisara.builder;

/**
 * Request values of the builder as numbers: the element types that ProjComp hands to other
 * classes, and the CVS actions of CvsProject.
 */
public class Constants
{
  private static final String[] TYPES = { "combo", "grid", "cvs" };
  private static final String[] ACTIONS = { "checkin", "update", "commit", "diff", "saveConflicts" };

  /**
   * "combo" 0, "grid" 1, "cvs" 2 (any case); -1 for another type.
   */
  public static int parseType(String type)
  {
    return find(TYPES, type, 0);
  }

  /**
   * "checkin" 4, "update" 5, "commit" 6, "diff" 7, "saveConflicts" 8 (any case); -1 for
   * another action.
   */
  public static int parseAction(String action)
  {
    return find(ACTIONS, action, 4);
  }

  private static int find(String[] names, String name, int first)
  {
    for (int i = 0; i < names.length; i++)
    {
      if (names[i].equalsIgnoreCase(name))
      {
        return first + i;
      }
    }
    return -1;
  }
}
