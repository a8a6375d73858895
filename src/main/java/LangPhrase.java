/**
 * Holds the phrases shown in the user interface, each with an English default, and lets a setter
 * replace each one. Every setter ignores null or empty input, so a missing replacement keeps the
 * current phrase. The static lp field holds a shared instance once setStatic is called. Because
 * setStatic is an instance method, some instance must exist before one can be published.
 */
public class LangPhrase {
  /**
   * Null until setStatic runs. Each call replaces it, so the last call wins.
   */
  static LangPhrase lp;

  /**
   * These initializers are the only place the defaults live. Once a setter replaces a phrase, no
   * method restores it.
   */
  String Search_in = "Search in:";
  String Advanced = "Advanced";
  String For = "for:";
  String And_search_for = "and search for ...";
  String Or_search_for = "or search for ...";
  String Help = "Help";
  String Add_line = "Add Line";
  String Search = "Search";
  String Undo_line = "Undo Line";
  String Clear = "Clear";
  String Words = "Words";
  String Words_in_proximity = "Words in Proximity";
  String Phrase = "Phrase";
  String Literal = "Literal";
  String Attribute = "Attribute";
  String Any_pattern = "Any Pattern";
  String That = "that";
  String Contains = "Contains";
  String Starts = "Starts";
  String Ends = "Ends";
  String Matches = "Matches";
  String Has_a_substring = "Has a substring";

  /**
   * Publishes the argument, which need not be this object, as the shared instance. Passing null
   * clears it.
   */
  public void setStatic(LangPhrase e_lp) {
    lp = e_lp;
  }

  /**
   * For example, set_search("") and set_search(null) both leave Search as "Search", while
   * set_search("Find") replaces it.
   */
  public void set_search(String str) {
    if (str != null && str.length() != 0)
      Search = str;
  }

  public void set_search_in(String str) {
    if (str != null && str.length() != 0)
      Search_in = str;
  }

  public void set_advanced(String str) {
    if (str != null && str.length() != 0)
      Advanced = str;
  }

  public void set_for(String str) {
    if (str != null && str.length() != 0)
      For = str;
  }

  public void set_and_search_for(String str) {
    if (str != null && str.length() != 0)
      And_search_for = str;
  }

  public void set_or_search_for(String str) {
    if (str != null && str.length() != 0)
      Or_search_for = str;
  }

  public void set_help(String str) {
    if (str != null && str.length() != 0)
      Help = str;
  }

  public void set_add_line(String str) {
    if (str != null && str.length() != 0)
      Add_line = str;
  }

  public void set_undo_line(String str) {
    if (str != null && str.length() != 0)
      Undo_line = str;
  }

  public void set_clear(String str) {
    if (str != null && str.length() != 0)
      Clear = str;
  }

  public void set_words(String str) {
    if (str != null && str.length() != 0)
      Words = str;
  }

  /**
   * Same guard as every other setter: only a string of length one or more is stored.
   */
  public void set_words_in_proximity(String str) {
    if (str != null && str.length() != 0)
      Words_in_proximity = str;
  }

  public void set_phrase(String str) {
    if (str != null && str.length() != 0)
      Phrase = str;
  }

  public void set_literal(String str) {
    if (str != null && str.length() != 0)
      Literal = str;
  }

  public void set_attribute(String str) {
    if (str != null && str.length() != 0)
      Attribute = str;
  }

  public void set_any_pattern(String str) {
    if (str != null && str.length() != 0)
      Any_pattern = str;
  }

  public void set_that(String str) {
    if (str != null && str.length() != 0)
      That = str;
  }

  public void set_contains(String str) {
    if (str != null && str.length() != 0)
      Contains = str;
  }

  public void set_starts(String str) {
    if (str != null && str.length() != 0)
      Starts = str;
  }

  public void set_ends(String str) {
    if (str != null && str.length() != 0)
      Ends = str;
  }

  public void set_matches(String str) {
    if (str != null && str.length() != 0)
      Matches = str;
  }

  /**
   * Like the other setters, this changes only this instance. Other code sees the change through lp
   * only if this object is the one given to setStatic.
   */
  public void set_has_a_substring(String str) {
    if (str != null && str.length() != 0)
      Has_a_substring = str;
  }
}
