/*
 * Ties a rating-dialog dispatcher to a lifecycle callback. onAttach initializes it once, refreshes
 * the user rating and starts one coroutine that collects the top-activity class flow. onDetach
 * clears the dispatcher's shared state and cancels its work. onReset tries to show the rating
 * dialog unless a task is already pending. All state lives in static fields of
 * RatingTaskDispatcher, so this class holds none of its own.
 */
package com.next.feature.rate.util;

import app.contract.LifecycleCallback;

import com.next.base.common.activity.TopActivity;
import com.next.base.corelib.log.LoggerExtKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.StateFlow;

public final class RatingTaskController implements LifecycleCallback {
   @Override
   public final void onAttach() {
      // getAndSet(true) makes setup run once per attach even if onAttach fires twice; the repeat
      // call only logs.
      if (RatingTaskDispatcher.initialized.getAndSet(true)) {
         LoggerExtKt.getAppLog().log("RatingTaskDispatcher", "Already initialized");
      } else {
         RatingTaskDispatcher.INSTANCE.refreshUserRating();
         // Any earlier collector job is cancelled before the new one is stored, so at most one
         // collector runs at a time.
         Job jobScope = RatingTaskDispatcher.jobScope;
         if (jobScope != null) {
            jobScope.cancel(null);
         }

         StateFlow activityClassFlow = TopActivity.INSTANCE.getCurrentActivityClassFlow();
         RatingTaskDispatcher.jobScope = BuildersKt.launch(RatingTaskDispatcher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                 (s, c) -> CollectLastTopActivityKt.collectLastTopActivity(activityClassFlow, c));
      }
   }

   @Override
   public final void onDetach() {
      // Clearing the flag lets a later onAttach run the full setup again.
      RatingTaskDispatcher.initialized.set(false);
      RatingTaskDispatcher.pendingTask.set(false);
      RatingTaskDispatcher.userRatings = null;
      Job jobScope = RatingTaskDispatcher.jobScope;
      if (jobScope != null) {
         jobScope.cancel(null);
      }

      RatingTaskDispatcher.jobScope = null;
      // Only the scope's children are cancelled, so a later onAttach can launch in it again.
      JobKt.cancelChildren(RatingTaskDispatcher.scope.getCoroutineContext(), null);
   }

   @Override
   public final void onReset() {
      // getAndSet(true) claims the pending flag atomically, so concurrent resets cannot both
      // proceed; onDetach clears it.
      if (RatingTaskDispatcher.pendingTask.getAndSet(true)) {
         LoggerExtKt.getAppLog().log("RatingTaskDispatcher", "There is a pending task, please wait for the task to complete");
      } else if (RatingTaskDispatcher.INSTANCE.isRatingAllowedOnTopActivity()) {
         RatingTaskDispatcher.INSTANCE.tryShowRatingDialog();
      }

   }
}
