/*
 * Callback MainActivity calls on a quick second toolbar tap while its first tab is shown.
 */
package com.qualaza.jingtemai;

public interface OnDoubleTapListener
{
  void onDoubleTap();
}
