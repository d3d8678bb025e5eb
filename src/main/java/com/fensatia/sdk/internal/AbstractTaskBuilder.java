/*
 * A chain step whose own step() builds a target with createTarget() and splices it in right after
 * itself, so the target's successor becomes whatever followed this builder.
 */
package com.fensatia.sdk.internal;

public abstract class AbstractTaskBuilder extends AsyncStep {
   public AbstractTaskBuilder() {
      super(0);
   }

   public abstract BaseTask createTarget();

   @Override
   public final void step() {
      AsyncStep target = this.createTarget();
      AsyncStep next = this.next;
      // The target must take over the old successor before this builder links to it, because
      // linkTo replaces the link that this.next was read from.
      target.linkTo(next);
      this.linkTo(target);
   }

   public AbstractTaskBuilder(int flags) {
      super(0);
   }
}
