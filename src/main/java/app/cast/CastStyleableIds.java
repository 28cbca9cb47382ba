/*
 * Holds integer attribute arrays for controller, mini controller, expanded controller, button and
 * dialog styling. It also holds index constants that name positions within those arrays.
 */
package app.cast;

public final class CastStyleableIds {
  /**
   * Each array is sorted ascending. An index constant names a position in one array, so inserting
   * or reordering entries shifts every index after that point.
   */
  public static final int[] CONTROLLER_ATTRS = {
      2130968763,
      2130968764,
      2130968765,
      2130968766,
      2130968767,
      2130968768,
      2130968769,
      2130968773,
      2130968776,
      2130968777,
      2130968778,
      2130968782,
      2130968786,
      2130968791,
      2130968794,
      2130968795,
      2130968796,
      2130968798,
      2130968799,
      2130968800,
      2130968801,
      2130968802,
      2130968803,
      2130968804,
      2130968806,
      2130968807,
      2130968808};
  public static final int[] MINI_CONTROLLER_ATTRS = {
      2130968770,
      2130968773,
      2130968776,
      2130968777,
      2130968786,
      2130968788,
      2130968789,
      2130968790,
      2130968792,
      2130968794,
      2130968795,
      2130968796,
      2130968797,
      2130968798,
      2130968805,
      2130968806,
      2130968807,
      2130968808,
      2130968809,
      2130968810};
  public static final int[] EXPANDED_CONTROLLER_ATTRS = {
      2130968780,
      2130968783,
      2130968787,
      2130968793};
  /**
   * Index 18 is in range for both CONTROLLER_ATTRS (27 entries) and MINI_CONTROLLER_ATTRS (20
   * entries).
   */
  public static final int BUTTON_INDEX = 18;
  public static final int DEFAULT_INDEX = 0;
  public static final int[] BUTTON_ATTRS = {
      2130968779,
      2130968781};
  /**
   * Indexes 23 and 20 lie within the 27-entry CONTROLLER_ATTRS but past the end of the 20-entry
   * MINI_CONTROLLER_ATTRS.
   */
  public static final int SUBTITLE_INDEX = 23;
  public static final int TITLE_INDEX = 20;
  public static final int[] DIALOG_ATTRS = {
      2130968771,
      2130968772,
      2130968774,
      2130968775,
      2130968785,
      2130968810};
}
