/*
 * Orders strings by the text after a '>' and before the next '<', lowercased and trimmed, using
 * String.compareTo; any non-String argument fails the cast.
 */
package br.com.prisara.builder.component;

import br.com.prisara.util.StringA;

import java.util.Comparator;

public class OptionComparator implements Comparator {

  public int compare(Object aO_one, Object aO_two) {
    String s_one = (String)aO_one;
    s_one = StringA.piece(s_one,">",2).toLowerCase();
    s_one = StringA.piece(s_one,"<",1).trim();

    String s_two = (String)aO_two;
    s_two = StringA.piece(s_two,">",2).toLowerCase();
    s_two = StringA.piece(s_two,"<",1).trim();
    
    return s_one.compareTo(s_two);
  }
  
}
