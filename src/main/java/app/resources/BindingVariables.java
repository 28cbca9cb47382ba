/*
 * Fixes an int id for each binding variable name, so callers pass these ids instead of names.
 */
package app.resources;

/**
 * Binding variable ids: _all is 0, the variables follow in alphabetical order from 1.
 */
public final class BindingVariables {
    /**
     * _all stays 0, and the named ids run from 1 to 24 without gaps.
     */
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int agreementTv = 2;
    public static final int bean = 3;
    public static final int category = 4;
    public static final int categoryChild = 5;
    public static final int click = 6;
    public static final int clickProxy = 7;
    public static final int codeEditListener = 8;
    public static final int example = 9;
    public static final int goods = 10;
    public static final int listener = 11;
    public static final int loadMoreListener = 12;
    public static final int model = 13;
    public static final int multiState = 14;
    public static final int phoneEditListener = 15;
    public static final int proxy = 16;
    public static final int refreshListener = 17;
    public static final int smartListener = 18;
    public static final int templateAdapter = 19;
    public static final int templateViewModel = 20;
    public static final int viewModel = 21;
    public static final int vm = 22;
    public static final int worksAdapter = 23;
    /**
     * Because the ids follow name order, adding a variable that sorts before others shifts every
     * later id, and an old number would then name a different variable.
     */
    public static final int worksViewModel = 24;
}
