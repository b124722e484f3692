package br.com.prisara.builder;

/**
 * Request values of the builder as numbers: the element types that ProjComp hands to other
 * classes, and the CVS actions of CvsProject.
 */
public class Constants
{
  public static final int COMBO = 0;
  public static final int GRID = 1;
  public static final int CVS = 2;

  public static final int CVS_CHECKIN = 4;
  public static final int CVS_UPDATE = 5;
  public static final int CVS_COMMIT = 6;
  public static final int CVS_DIFF = 7;
  public static final int CVS_SAVECONFLICTS = 8;

  private static final String[] TYPES = { "combo", "grid", "cvs" };
  private static final String[] ACTIONS = { "checkin", "update", "commit", "diff", "saveConflicts" };

  /**
   * "combo" 0, "grid" 1, "cvs" 2 (any case); -1 for another type.
   */
  public static int parseType(String type)
  {
    return find(TYPES, type, COMBO);
  }

  /**
   * "checkin" 4, "update" 5, "commit" 6, "diff" 7, "saveConflicts" 8 (any case); -1 for
   * another action.
   */
  public static int parseAction(String action)
  {
    return find(ACTIONS, action, CVS_CHECKIN);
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
