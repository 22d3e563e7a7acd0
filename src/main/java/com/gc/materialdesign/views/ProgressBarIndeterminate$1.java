/*
 * Starts the indeterminate look of the bar. It fixes the progress at 60, plays the view animation
 * from resources on the progress view, and launches a 1200 ms move of its x to the bar's width,
 * whose listener keeps chaining further passes.
 */
package com.gc.materialdesign.views;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.gc.materialdesign.R;
import com.nineoldandroids.animation.ObjectAnimator;

class ProgressBarIndeterminate$1
  implements Runnable
{
  final ProgressBarIndeterminate progressBar;

  ProgressBarIndeterminate$1(ProgressBarIndeterminate progressBar)
  {
    this.progressBar = progressBar;
  }

  @Override
  public void run()
  {
    this.progressBar.setProgress(60);
    Animation animation = AnimationUtils.loadAnimation(this.progressBar.getContext(), R.anim.progress_indeterminate_animation);
    this.progressBar.progressView.startAnimation(animation);
    ObjectAnimator animator = ObjectAnimator.ofFloat(this.progressBar.progressView, "x", this.progressBar.getWidth());
    animator.setDuration(1200L);
    animator.addListener(new ProgressBarIndeterminate$1$1(this));
    animator.start();
  }
}
