package com.gc.materialdesign.views;

import android.content.Context;
import android.util.AttributeSet;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

/**
 * Shows the indeterminate sweep until setProgress is called a second time, then stops it and acts
 * as a determinate bar.
 */
public class ProgressBarIndeterminateDeterminate extends ProgressBarDeterminate
{
  ObjectAnimator animation;
  boolean firstProgress = true;
  boolean runAnimation = true;

  public ProgressBarIndeterminateDeterminate(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    // post runs the start later on the UI thread rather than inside the constructor.
    post(new ProgressBarIndeterminateDeterminate$1(this));
  }

  @Override
  public void setProgress(int progress)
  {
    // The first call comes from the indeterminate start; later calls switch to determinate mode
    if (this.firstProgress)
    {
      this.firstProgress = false;
      super.setProgress(progress);
      return;
    }
    stopIndeterminate();
    super.setProgress(progress);
  }

  /**
   * Clearing runAnimation keeps the pass listener from starting another pass. It is cleared before
   * cancel, which calls the listener's onAnimationEnd at once.
   */
  private void stopIndeterminate()
  {
    this.runAnimation = false;
    this.animation.cancel();
    ViewHelper.setX(this.progressView, 0.0F);
  }
}
