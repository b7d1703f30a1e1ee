package com.quanorix.multimediabrowserwatchedag;

/**
 * The same menu as Home, opened in a cleared task by Activity6's Back and NoItemsFound.home.
 */
public class Menu extends Home {}
