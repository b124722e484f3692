/*
 * Wraps a StringBuffer as mutable text that never holds null: the constructors and set turn null
 * into an empty buffer, and append(String) adds nothing for null. Several instance methods copy
 * the buffer into a String and delegate to a static helper, so those helpers also work on plain
 * strings. toHtml escapes markup characters and line breaks into entity forms, and fromHtml
 * rebuilds the buffer from such text, discarding whatever it held before.
 */
package br.com.prisara.applet;

public class StringA {
 private StringBuffer buffer;
 public StringA() {
  super();
  buffer = new StringBuffer();
 }
 public StringA(String s) {
  super();
  if (s == null) s = "";
  buffer = new StringBuffer(s);
 }
 public String toString() {
  return buffer.toString();
 }
 public void set(String s) {
  if (s == null) s = "";
  buffer = new StringBuffer(s);
 }
 public void append(String s) {
  if (s == null) s = new String();
  buffer.append(s);
 }
 public void append(char c) {
  buffer.append(c);
 }
 public int length() {
  return buffer.length();
 }
 public String trimmed() {
  return buffer.toString().trim();
 }
 // ===== INDEX OF
 public int indexOf(String v) {
  return indexOf(v,0);
 }
 public int indexOf(String v, int from) {
  // An empty buffer returns -1 before String.indexOf runs, so searching for "" in an empty buffer
  // gives -1 rather than 0.
  if ((v == null) || (buffer.length() == 0)) return -1;
  return buffer.toString().indexOf(v,from);
 }
 // ===== SUBSTRING
 /**
  * O primeiro caractere começa na posição = 0
  */
 public String substring(int pos1, int pos2) {
  return substring(buffer.toString(),pos1,pos2);
 }
 public static String substring(String s, int pos1, int pos2) {
  if (s == null) return "";
  if (s.length() == 0) return "";
  if (pos1 < 0) pos1 = 0;
  // Both bounds are clamped instead of throwing. For "abcdef", substring(-2, 10) becomes positions
  // 0 to 5 and returns the whole string, while substring(4, 2) returns "".
  if (pos2 > s.length() - 1) pos2 = s.length() - 1;
  if (pos2 < pos1) return "";
  return s.substring(pos1,pos2+1); // pos2 é inclusivo
 }
 // ===== COUNT OF
 public int countOf(char c) {
  return countOf(buffer.toString(),c);
 }
 public static int countOf(String s, char c) {
  if (s == null) return 0;
  int count=0;
  for(int i=0;i<s.length();i++)
   if (s.charAt(i) == c) count++;
  return count;
 }
 // ===== REMOVE CHAR
 public String removeChar(char c) {
  return removeChar(buffer.toString(),c);
 }
 public static String removeChar(String s, char c) {
  if (s == null) return "";
  StringBuffer sb = new StringBuffer();
  for(int i=0;i<s.length();i++) {
   char aux = s.charAt(i);
   if (aux != c) sb.append(aux);
  }
  return sb.toString();
 }
 // ===== GET FIELD
 public String getField(char sep, int index) {
  return getField(buffer.toString(),sep,index);
 }
 /**
  * O primeiro campo tem índice = 1
  */
 public static String getField(String s, char sep, int index) {
  if (s == null) return "";
  if (index < 1) return "";
  StringBuffer sb = new StringBuffer();
  // pos is one more than the number of separators seen so far, and characters are copied only
  // while pos equals the wanted field. For example, getField("a;b;;c", ';', 3) returns "", and
  // index 5 also returns "" because that field never appears.
  int pos = 1;
  for(int i=0;i<s.length();i++) {
   char aux = s.charAt(i);
   if (aux == sep) {
    // Breaking at the separator that closes the wanted field skips the rest of the string.
    if (pos == index) break;
    pos++;
   } else if (pos == index) {
    sb.append(aux);
   }
  }
  return sb.toString();
 }
 // ===== URL ENCODE
 public String encodeUrl() {
  return urlEncode(buffer.toString());
 }
 public static String urlEncode(String s) {
  if (s == null) return "";
  StringBuffer sb = new StringBuffer();
  for(int i=0;i<s.length();i++) {
   char c = s.charAt(i);
   // Digits, ASCII letters and underscore pass through unchanged, and a space becomes '+'. Every
   // other char is written as '%' plus its uppercase hex code, padded to two digits. For example,
   // '/' (47) gives "2f", which becomes "%2F", and a tab (9) gives "9", which is padded to "%09".
   boolean ue = true;
   if ((c >= '0') && (c <= '9')) {
    sb.append(c);
    ue = false;
   }
   if ((c >= 'A') && (c <= 'Z')) {
    sb.append(c);
    ue = false;
   }
   if ((c >= 'a') && (c <= 'z')) {
    sb.append(c);
    ue = false;
   }
   if (c == ' ') {
    sb.append('+');
    ue = false;
   }
   if (c == '_') {
    sb.append('_');
    ue = false;
   }
   if (ue) {
    String hex = Integer.toHexString((int) c);
    if (hex.length() < 2) hex = "0"+hex;
    sb.append("%"+hex.toUpperCase());
   }
  }
  return sb.toString();
 }
 // ===== HTML
 public String toHtml() {
  return toHtml(buffer.toString());
 }
 public static String toHtml(String s) {
  if (s == null) return "";
  StringBuffer sb = new StringBuffer();
  for(int i=0;i<s.length();i++) {
   char c = s.charAt(i);
   // Only a space at the first or last position becomes &nbsp;, so edge spaces survive. The &cr;
   // and &lf; forms are reversed by fromHtml.
   if (c == ' ') 
    if ((i == 0) || (i == s.length() - 1)) sb.append("&nbsp;");
    else sb.append(" ");
   else
   if (c == '<') sb.append("&lt;");
   else
   if (c == '>') sb.append("&gt;");
   else
   if (c == '\'') sb.append("&apos;");
   else
   if (c == '"') sb.append("&quot;");
   else
   if (c == '&') sb.append("&amp;");
   else
   if (c == '\r') sb.append("&cr;");
   else
   if (c == '\n') sb.append("&lf;");
   else
    sb.append(c);
  }
  return sb.toString();
 }
 public void fromHtml(String s) {
  // The buffer is reset before the null check, so a null input leaves it empty.
  buffer = new StringBuffer();
  if (s == null) return;
  for(int i=0;i<s.length();i++) {
   char c = s.charAt(i);
   if (c != '&') {
    buffer.append(c);
   } else {
    // An entity runs from '&' to the next ';'. If no ';' follows, the remainder is copied verbatim
    // and the loop ends.
    int ev = s.indexOf(";",i);
    if (ev == -1) {
     buffer.append(s.substring(i,s.length()));
     i = s.length();
    } else {
     String aux = s.substring(i+1,ev);
     // Setting i to the ';' position lets the loop increment resume after the entity.
     i = ev;
     if (aux.equals("nbsp")) { buffer.append(" "); } else
     if (aux.equals("lt")) { buffer.append("<"); } else
     if (aux.equals("gt")) { buffer.append(">"); } else
     if (aux.equals("apos")) { buffer.append("'"); } else
     if (aux.equals("quot")) { buffer.append("\""); } else
     if (aux.equals("amp")) { buffer.append("&"); } else
     if (aux.equals("cr")) { buffer.append("\r"); } else
     if (aux.equals("lf")) { buffer.append("\n"); } else
      buffer.append("&"+aux+";");
    }
   }
  }
 }
}
