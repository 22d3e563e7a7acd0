/*
 * Chains the passes of the indeterminate bar's sweep. When one pass of the progress view ends, it
 * moves the view back to start half off the left edge, starts the next pass to the bar's right
 * edge, and listens to that pass too.
 */
package com.gc.materialdesign.views;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

class ProgressBarIndeterminate$1$1
  implements Animator.AnimatorListener
{
  final ProgressBarIndeterminate$1 starter;
  int cont = 1;
  int duration = 1200;
  int suma = 1;

  ProgressBarIndeterminate$1$1(ProgressBarIndeterminate$1 outer)
  {
    this.starter = outer;
  }

  public void onAnimationCancel(Animator animator)
  {
  }

  public void onAnimationEnd(Animator animator)
  {
    ViewHelper.setX(this.starter.progressBar.progressView, -this.starter.progressBar.progressView.getWidth() / 2);
    // cont steps 1→2→3→2→1 and then repeats, so the passes after the first last 600, 400, 600 and
    // 1200 ms; suma flips sign whenever cont reaches 3 or 1.
    this.cont = (this.suma + this.cont);
    ObjectAnimator nextAnimator = ObjectAnimator.ofFloat(this.starter.progressBar.progressView, "x", this.starter.progressBar.getWidth());
    nextAnimator.setDuration(this.duration / this.cont);
    nextAnimator.addListener(this);
    nextAnimator.start();
    // Speed up until the third pass, then slow down again
    if ((this.cont == 3) || (this.cont == 1))
      this.suma = (-1 * this.suma);
  }

  public void onAnimationRepeat(Animator animator)
  {
  }

  public void onAnimationStart(Animator animator)
  {
  }
}
