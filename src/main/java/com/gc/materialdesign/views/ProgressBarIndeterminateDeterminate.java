package com.gc.materialdesign.views;

import android.content.Context;
import android.util.AttributeSet;

import com.nineoldandroids.animation.Animator;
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

  /**
   * Same speed cycle as the indeterminate bar (600, 400, 600, 1200 ms), but it sweeps right to left.
   * Each pass runs from half a view width past the right edge to half a view width before the left.
   */
  class SweepListener
    implements Animator.AnimatorListener
  {
    int cont = 1;
    int duration = 1200;
    int suma = 1;

    public void onAnimationCancel(Animator animator)
    {
    }

    public void onAnimationEnd(Animator animator)
    {
      if (runAnimation)
      {
        ViewHelper.setX(progressView, getWidth() + progressView.getWidth() / 2);
        this.cont = (this.suma + this.cont);
        // Stored on the bar so stopIndeterminate can cancel the pass in flight.
        animation = ObjectAnimator.ofFloat(progressView, "x", -progressView.getWidth() / 2);
        animation.setDuration(this.duration / this.cont);
        animation.addListener(this);
        animation.start();
        // Speed up until the third pass, then slow down again
        if ((this.cont == 3) || (this.cont == 1))
          this.suma = (-1 * this.suma);
      }
    }

    public void onAnimationRepeat(Animator animator)
    {
    }

    public void onAnimationStart(Animator animator)
    {
    }
  }
}
