package com.gc.materialdesign.views;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

/**
 * Same speed cycle as the indeterminate bar (600, 400, 600, 1200 ms), but it sweeps right to left.
 * Each pass runs from half a view width past the right edge to half a view width before the left.
 */
class ProgressBarIndeterminateDeterminate$1$1
  implements Animator.AnimatorListener
{
  final ProgressBarIndeterminateDeterminate$1 this$1;
  int cont = 1;
  int duration = 1200;
  int suma = 1;

  ProgressBarIndeterminateDeterminate$1$1(ProgressBarIndeterminateDeterminate$1 outer)
  {
    this.this$1 = outer;
  }

  public void onAnimationCancel(Animator animator)
  {
  }

  public void onAnimationEnd(Animator animator)
  {
    if (this.this$1.this$0.runAnimation)
    {
      ViewHelper.setX(this.this$1.this$0.progressView, this.this$1.this$0.getWidth() + this.this$1.this$0.progressView.getWidth() / 2);
      this.cont = (this.suma + this.cont);
      // Stored on the bar so stopIndeterminate can cancel the pass in flight.
      this.this$1.this$0.animation = ObjectAnimator.ofFloat(this.this$1.this$0.progressView, "x", new float[] { -this.this$1.this$0.progressView.getWidth() / 2 });
      this.this$1.this$0.animation.setDuration(this.duration / this.cont);
      this.this$1.this$0.animation.addListener(this);
      this.this$1.this$0.animation.start();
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
