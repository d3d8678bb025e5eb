/*
 * Packs twelve numbered one-argument callbacks plus a default into one class: the constructor
 * stores a kind and two captured values, and invoke switches on kind, then casts the argument and
 * the captured values to the types that branch needs. The branches cover forwarding a
 * flash-support result, a prefixed locator lookup, styling About-libraries view holders from a
 * TypedArray, cancelling a future on failure, updating a scan view's flash state, drawing
 * session-replay boxes, handling and filtering replay segments and events, adding DNS data to a
 * span, building navigation pop-up options, and mapping a navigator's result to a back-stack
 * entry. Branches share no state beyond the two captured values. A kind paired with values of the
 * wrong type fails with ClassCastException only when invoke runs.
 */
package app.camera;

import annotations.core.TreeBox;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import app.util2.CommonUtils;
import app.util2.ServiceLocator;
import app.rating.events.CompatHelpers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Bundle;

import com.google.android.material.card.MaterialCardView;
import com.google.common.util.concurrent.ListenableFuture;
import com.mikepenz.aboutlibraries.R;

import io.sentry.ISpan;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import licenses.DescriptionViewHolder;
import licenses.OpenSourceViewHolder;
import bits.BitReader;
import binding.ArgumentBinder;
import parsing.CardParser;
import worker.StatusHolder;
import crypto.support.CryptoUtils;
import navigation.DestinationPredicates;
import navigation.NavBackStack;
import navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import navigation.NavDestination;
import navigation.NavGraph;
import navigation.NavOptions;
import navigation.Navigator;
import navigation.RequestBuilder;
import app.di9.UnaryFunction;
import sequences.Hierarchy;
import kotlin.jvm.internal.Intrinsics;
import tasks.TaskRunner;
import io.sentry.HubAdapter;

/**
 * Instances never change after construction. invoke returns Unit for most kinds, the looked-up
 * object for kind 1, a Boolean for kind 6, and a back-stack entry or null for the default kind.
 */
public final class ActionLambda extends Lambda implements UnaryFunction {

    /**
     * Selects the branch in invoke. Values 0 to 11 each have their own case, and any other value,
     * negative ones included, runs the navigator branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: for example the follow-up ActionLambda for kind 0, a Context for
     * kind 1, or the Date cutoff for kind 8.
     */
    public final Object first;
    /**
     * Also typed by kind: for example the path prefix for kind 1, the target Canvas for kind 6, or
     * the NavOptions for the default kind.
     */
    public final Object second;

    public ActionLambda(int kind, Object first, Object second) {
        // Arity 1 matches the single argument that invoke expects.
        super(1);
        this.kind = kind;

        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.kind) {

            case 0: {
                Camera camera = (Camera) obj;
                Intrinsics.checkNotNullParameter(camera, "cam");

                // The result is not returned; it goes to the ActionLambda held in first, and this
                // branch itself yields Unit.
                Boolean result = CameraPreview.isFlashSupported(camera);

                ((ActionLambda) this.first).invoke(result);
                return Unit.INSTANCE;
            }

            case 1: {
                String path = (String) obj;
                Intrinsics.checkNotNullParameter(path, "it");
                String prefix = (String) this.second;
                // Plain concatenation with no separator: prefix "cfg/" and path "a.json" give
                // "cfg/a.json", which the locator receives together with the Context in first.
                String fullPath = prefix + path;

                Object resolved = ServiceLocator.provide((Context) this.first, fullPath);
                return resolved;
            }

            case 2: {
                TypedArray typedArray = (TypedArray) obj;
                Intrinsics.checkNotNullParameter(typedArray, "it");

                DescriptionViewHolder holder = (DescriptionViewHolder) this.first;
                int titleColor = R.styleable.AboutLibraries_aboutLibrariesDescriptionTitle;
                ColorStateList stateList = typedArray.getColorStateList(titleColor);
                holder.title.setTextColor(stateList);

                int textColor = R.styleable.AboutLibraries_aboutLibrariesDescriptionText;
                ColorStateList textState = typedArray.getColorStateList(textColor);
                holder.description.setTextColor(textState);
                // The description-text attribute also colors the link, so the two always match.
                holder.link.setTextColor(typedArray.getColorStateList(textColor));

                int dividerAttr = R.styleable.AboutLibraries_aboutLibrariesDescriptionDivider;
                int descDivider = R.color.about_libraries_dividerLight_openSource;
                Context ctx = (Context) this.second;
                Intrinsics.checkNotNullExpressionValue(ctx, "ctx");
                // The divider color falls back in two steps: the TypedArray value is used first,
                // then the theme attribute resolved through CommonUtils, then the light divider
                // color resource passed as that call's default.
                int divider = typedArray.getColor(dividerAttr,
                        CommonUtils.resolveThemeColor(ctx, R.attr.aboutLibrariesDescriptionDivider, ctx.getColor(descDivider)));

                holder.divider.setBackgroundColor(divider);

                // One special-button attribute colors all three buttons.
                int buttonAttr = R.styleable.AboutLibraries_aboutLibrariesSpecialButtonText;
                ColorStateList b1 = typedArray.getColorStateList(buttonAttr);
                holder.button1.setTextColor(b1);
                holder.button2.setTextColor(typedArray.getColorStateList(buttonAttr));
                holder.button3.setTextColor(typedArray.getColorStateList(buttonAttr));

                return Unit.INSTANCE;
            }

            case 3: {
                TypedArray attrs = (TypedArray) obj;
                Intrinsics.checkNotNullParameter(attrs, "it");

                OpenSourceViewHolder view = (OpenSourceViewHolder) this.first;
                int cardBg = R.styleable.AboutLibraries_aboutLibrariesCardBackground;
                int card = R.color.about_libraries_card;
                Context ctx3 = (Context) this.second;
                Intrinsics.checkNotNullExpressionValue(ctx3, "ctx");

                // The card background uses the same fallback chain as the dividers: the TypedArray
                // value, then the theme attribute, then the card color resource.
                int cardColor = CommonUtils.resolveThemeColor(ctx3, R.attr.aboutLibrariesCardBackground, ctx3.getColor(card));
                view.card.setCardBackgroundColor(attrs.getColor(cardBg, cardColor));

                MaterialCardView c = view.card;
                view.rippleColor = c.getRippleColor();

                int titleColor = R.styleable.AboutLibraries_aboutLibrariesOpenSourceTitle;
                ColorStateList titleState = attrs.getColorStateList(titleColor);
                view.title.setTextColor(titleState);

                int textColor = R.styleable.AboutLibraries_aboutLibrariesOpenSourceText;
                ColorStateList textState = attrs.getColorStateList(textColor);
                view.text.setTextColor(textState);

                int dividerAttr = R.styleable.AboutLibraries_aboutLibrariesOpenSourceDivider;
                int dividerColor = R.color.about_libraries_dividerLight_openSource;

                int div = CommonUtils.resolveThemeColor(ctx3, R.attr.aboutLibrariesOpenSourceDivider, ctx3.getColor(dividerColor));

                int dividerResolved = attrs.getColor(dividerAttr, div);
                view.divider.setBackgroundColor(dividerResolved);
                // The open-source text attribute is reused for the author, version and licence, so
                // all body text shares one color state list.
                ColorStateList authorState = attrs.getColorStateList(textColor);
                view.author.setTextColor(authorState);

                int div2 = R.color.about_libraries_dividerLight_openSource;
                // The second divider repeats the first divider's lookup with the same attribute
                // and resource, so both dividers end up the same color.
                int resolvedDiv2 = CommonUtils.resolveThemeColor(ctx3, R.attr.aboutLibrariesOpenSourceDivider, ctx3.getColor(div2));
                int div2Res = attrs.getColor(dividerAttr, resolvedDiv2);
                view.divider2.setBackgroundColor(div2Res);

                view.version.setTextColor(attrs.getColorStateList(textColor));
                view.licence.setTextColor(attrs.getColorStateList(textColor));
                return Unit.INSTANCE;
            }

            case 4: {
                Throwable throwable = (Throwable) obj;
                // Only an x_2 throwable carries a status. compareAndSet stores its c only while
                // the holder's status still equals -256, so once another value is stored, later
                // failures leave it alone.
                if (throwable instanceof androidx.work.impl.x_2) {
                    int status = ((androidx.work.impl.x_2) throwable).c;
                    ((StatusHolder) this.first).status.compareAndSet(-256, status);
                }

                ListenableFuture future = (ListenableFuture) this.second;
                // This runs for any throwable, null included. Passing false means a task that is
                // already running is not interrupted.
                future.cancel(false);
                return Unit.INSTANCE;
            }

            case 5: {
                TaskRunner taskRunner = (TaskRunner) this.second;
                // obj must be a non-null Boolean; unboxing null here throws NullPointerException
                // before anything is launched.
                com.stripe.android.stripecardscan.scanui.m_2 task =
                        new com.stripe.android.stripecardscan.scanui.m_2(taskRunner, ((Boolean) obj).booleanValue(), null);

                com.stripe.android.stripecardscan.scanui.r_2 view2 = (com.stripe.android.stripecardscan.scanui.r_2) this.first;
                // The coroutine is launched on the view's own scope. The flashlight state read
                // next comes from the camera adapter at once and does not wait for the launched
                // task.
                BuildersKt.launch(view2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
                boolean flashEnabled = view2.getCameraAdapter$stripecardscan_release().g();
                com.stripe.android.stripecardscan.scanui.r_2._access$setFlashlightState(view2, flashEnabled);

                boolean available = ((Boolean) obj).booleanValue();
                // The same Boolean argument reaches onFlashSupported after the flashlight state is
                // stored.
                view2.onFlashSupported(available);
                return Unit.INSTANCE;
            }

            case 6: {
                io.sentry.android.replay.viewhierarchy.d_2 node = (io.sentry.android.replay.viewhierarchy.d_2) obj;
                Intrinsics.checkNotNullParameter(node, "node");

                // A node that fails the d, a and b test is skipped but still returns TRUE. Only a
                // qualifying node whose rect e is null returns FALSE.
                if (node.d && node.a > 0 && node.b > 0) {
                    Rect nodeRect = node.e;

                    if (nodeRect == null) {
                        return Boolean.FALSE;
                    }

                    io.sentry.android.replay.w_2 view3 = (io.sentry.android.replay.w_2) this.first;

                    TreeBox boxTree;
                    boolean isImage = node instanceof io.sentry.android.replay.viewhierarchy.b_2;
                    if (isImage) {
                        // Samples the scaled-down image to a single pixel to pick the mask color.
                        List rectsList = CollectionsKt.listOf(nodeRect);
                        Bitmap bitmap = view3.p;
                        // Copying the rect leaves nodeRect unchanged. The mapped and rounded
                        // bounds are written back into rectClip, which becomes the source area
                        // drawn into a 1x1 target.
                        Rect rectClip = new Rect(nodeRect);
                        RectF rectClipF = new RectF(rectClip);
                        Matrix matrix = (Matrix) ((Lazy) view3.s).getValue();
                        matrix.mapRect(rectClipF);
                        rectClipF.round(rectClip);

                        Canvas canvas = (Canvas) ((Lazy) view3.q).getValue();
                        canvas.drawBitmap(bitmap, rectClip, new Rect(0, 0, 1, 1), null);

                        Bitmap unitBitmap = (Bitmap) ((Lazy) view3.o).getValue();
                        // The pixel at 0,0 of the bitmap from o becomes this node's box color.
                        Integer pixel = unitBitmap.getPixel(0, 0);

                        boxTree = new TreeBox(rectsList, pixel);
                    } else {
                        boolean isStripped = node instanceof io.sentry.android.replay.viewhierarchy.c_2;
                        if (isStripped) {
                            io.sentry.android.replay.viewhierarchy.c_2 strippedNode = (io.sentry.android.replay.viewhierarchy.c_2) node;

                            io.sentry.android.replay.util.a_2 layout = strippedNode.g;
                            // Color precedence: the layout's j value first, then the node's h,
                            // then Color.BLACK when both are null.
                            Integer textColor = layout == null ? null : layout.j();

                            Integer color;
                            if (textColor == null) {
                                textColor = strippedNode.h;
                                if (textColor == null) {
                                    textColor = Color.BLACK;
                                    color = textColor;
                                } else {
                                    color = textColor;
                                }
                            } else {
                                color = textColor;
                            }

                            // Without a layout the whole node rect is a single box. With a layout
                            // the list starts empty and gets one rect per line.
                            List rectList = layout == null ? CollectionsKt.listOf(nodeRect) : new ArrayList();

                            // One rectangle per text line, offset by the node's padding.
                            if (layout != null) {
                                int lineCount = layout.i();
                                for (int line = 0; line < lineCount; line++) {
                                    float leftF = layout.q(layout.h(line));
                                    int left = (int) leftF;

                                    int start = layout.n(line);
                                    int end = layout.k(line);

                                    // Adds 1 only when the line does not start at offset 0: start
                                    // 0 and end 7 give 7, while start 8 and end 15 give 8.
                                    int countCount = end - start + (start > 0 ? 1 : 0);
                                    float width = layout.q(countCount);

                                    int right = (int) width;
                                    // A zero right edge on a line whose end is past 0 falls back
                                    // to q at end - 1, plus one.
                                    if (right == 0 && end > 0) {
                                        right = (int) layout.q(end - 1) + 1;
                                    }

                                    int top = layout.d(line);
                                    int bottom = layout.g(line);
                                    Rect lineRect = new Rect();

                                    int paddingLeft = strippedNode.i;
                                    lineRect.left = nodeRect.left + paddingLeft + left;
                                    int paddingTop = strippedNode.j;
                                    lineRect.top = nodeRect.top + paddingTop + top;

                                    // Converts the edges to a width and height, which are then
                                    // added to the new origin. With nodeRect at 10,20, i 4, j 2,
                                    // left 5, right 50, top 0 and bottom 16, the line rect runs
                                    // from 19,22 to 64,38.
                                    right = right - left;
                                    bottom = bottom - top;

                                    lineRect.right = lineRect.left + right;
                                    lineRect.bottom = lineRect.top + bottom;

                                    rectList.add(lineRect);
                                }
                            }

                            boxTree = new TreeBox(rectList, color);
                        } else {
                            List rectsList2 = CollectionsKt.listOf(nodeRect);
                            int black = -16777216;
                            boxTree = new TreeBox(rectsList2, black);
                        }
                    }

                    List rectsToDraw = (List) boxTree.rects;
                    // The color is applied once, to the shared lazy paint, before the loop, so
                    // every box for this node gets the same fill.
                    int color = ((Number) boxTree.color).intValue();

                    Paint paint = (Paint) ((Lazy) view3.j_2).getValue();
                    paint.setColor(color);

                    for (Object r : (Iterable) rectsToDraw) {
                        RectF drawRect = new RectF((Rect) r);
                        Canvas canvas2 = (Canvas) this.second;
                        Paint paint2 = (Paint) ((Lazy) view3.j_2).getValue();

                        // Each box is drawn onto the Canvas in second with 10-pixel corner radii.
                        canvas2.drawRoundRect(drawRect, 10.0f, 10.0f, paint2);
                    }
                }

                return Boolean.TRUE;
            }

            case 7: {
                io.sentry.android.replay.capture.k_2 segment = (io.sentry.android.replay.capture.k_2) obj;
                Intrinsics.checkNotNullParameter(segment, "segment");
                io.sentry.android.replay.capture.f_2 view4 = (io.sentry.android.replay.capture.f_2) this.first;

                // Flushes the queued segments one by one before handling the current one.
                ArrayList queue = view4.w;
                Intrinsics.checkNotNullParameter(queue, "<this>");
                io.sentry.android.replay.capture.i_2 next =
                        queue.isEmpty() ? null : (io.sentry.android.replay.capture.i_2) queue.remove(0);
                HubAdapter options;

                while (true) {
                    options = view4.t;
                    if (next == null) {
                        break;
                    }

                    // Each queued segment is passed to i_2.a with the options from t, which is
                    // read again on every pass.
                    io.sentry.android.replay.capture.i_2.a(next, options);
                    next = queue.isEmpty() ? null : (io.sentry.android.replay.capture.i_2) queue.remove(0);
                    try {
                        // The 100 ms pause follows every queued segment, the last one included, so
                        // three queued segments delay the current one by about 300 ms. An
                        // interrupt is rethrown unchecked through sneakyThrow.
                        Thread.sleep(100L);
                    } catch (InterruptedException interrupted) {
                        throw sneakyThrow(interrupted);
                    }
                }

                // Only i_2 segments are handled and reported; their replay timestamp goes to the
                // ArgumentBinder in second. Any other segment type ends the branch once the queue
                // is flushed.
                if (segment instanceof io.sentry.android.replay.capture.i_2) {
                    io.sentry.android.replay.capture.i_2 segment2 = (io.sentry.android.replay.capture.i_2) segment;
                    io.sentry.android.replay.capture.i_2.a(segment2, options);
                    ArgumentBinder callback = (ArgumentBinder) this.second;

                    Date timestamp = segment2.a.C1;
                    Intrinsics.checkNotNullExpressionValue(timestamp, "segment.replay.timestamp");
                    callback.invoke(timestamp);
                }

                return Unit.INSTANCE;
            }

            case 8: {
                io.sentry.rrweb.b_2 event = (io.sentry.rrweb.b_2) obj;
                Intrinsics.checkNotNullParameter(event, "event");

                long timestamp = event.d;
                Date from = (Date) this.first;
                long fromTime = from.getTime();

                // The cutoff is inclusive: an event whose d equals the Date's getTime() value is
                // kept.
                if (timestamp >= fromTime) {
                    ArrayList list = (ArrayList) this.second;
                    list.add(event);
                }

                return Unit.INSTANCE;
            }

            case 9: {
                io.sentry.android.replay.capture.k_2 segment3 = (io.sentry.android.replay.capture.k_2) obj;
                Intrinsics.checkNotNullParameter(segment3, "segment");

                // A segment that is not an i_2 is not passed on, but the file in second is cleaned
                // up in every case.
                if (segment3 instanceof io.sentry.android.replay.capture.i_2) {
                    io.sentry.android.replay.capture.i_2 seg = (io.sentry.android.replay.capture.i_2) segment3;
                    io.sentry.android.replay.capture.o_2 view5 = (io.sentry.android.replay.capture.o_2) this.first;
                    HubAdapter options = view5.t;
                    io.sentry.android.replay.capture.i_2.a(seg, options);
                }

                File file2 = (File) this.second;
                CryptoUtils.cleanupFile(file2);

                return Unit.INSTANCE;
            }

            case 10: {
                ISpan span = (ISpan) obj;
                Intrinsics.checkNotNullParameter(span, "it");

                // The name in first is passed to o with the key domain_name. Addresses are added
                // under dns_addresses only when the list is non-empty.
                span.o((String) this.first, "domain_name");

                List addresses = (List) this.second;
                if (!addresses.isEmpty()) {
                    io.sentry.okhttp.c_2 formatter = io.sentry.okhttp.c_2.d;

                    // Joins with ", " and no prefix or postfix. A limit of -1 means no truncation,
                    // so "..." is never appended, and each element is turned into text by
                    // formatter d.
                    String joined = kotlin.collections.CollectionsKt.joinToString(addresses, ", ", "", "", -1, "...", formatter);
                    span.o(joined, "dns_addresses");
                }
                return Unit.INSTANCE;
            }

            case 11: {
                RequestBuilder builder = (RequestBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$navOptions");

                BitReader reader = builder.reader;
                // Both offsets are zeroed on every call, whatever the destination type.
                reader.bitOffset = 0;
                reader.byteOffset = 0;

                NavDestination dest = (NavDestination) this.first;
                boolean isGraph = dest instanceof NavGraph;

                if (isGraph) {
                    int hierarchy = NavDestination.HIERARCHY_TAG;

                    // Iterates dest and its parents as Hierarchy.parents yields them under the
                    // filter. The controller in second supplies the current destination for each
                    // comparison.
                    Iterator iterator = Hierarchy.parents(dest, DestinationPredicates.hierarchyFilter).iterator();
                    NavController controller = (NavController) this.second;

                    // Pops up to the start destination unless the current parent is already in the hierarchy.
                    while (true) {
                        if (iterator.hasNext()) {
                            dest = (NavDestination) iterator.next();
                            NavDestination current = controller.getCurrentDestination();
                            Object parent = current == null ? null : current.parent;

                            boolean same = Intrinsics.areEqual(dest, parent);

                            if (same) {
                                // A match leaves the builder's pop-up settings untouched and falls
                                // through to the Unit return below.
                                break;
                            }
                            continue;
                        }

                        int startId = NavGraph.START_ID;
                        NavGraph graph = controller.getGraph();
                        // Reached only when no yielded destination equals the current
                        // destination's parent. Sets an inclusive pop up to the id that
                        // CardParser.parse returns for the controller's graph.
                        builder.popUpToId = CardParser.parse(graph).id;
                        builder.popUpToInclusive = true;
                        return Unit.INSTANCE;
                    }

                }

                // A destination that is not a NavGraph returns here with only the reader reset
                // applied.
                return Unit.INSTANCE;
            }

            default: {
                NavBackStackEntry requested = (NavBackStackEntry) obj;
                Intrinsics.checkNotNullParameter(requested, "backStackEntry");

                NavDestination dest3 = requested.destination;
                if (dest3 == null) {
                    dest3 = null;
                }

                // An entry without a destination skips this block, and invoke returns null.
                if (dest3 != null) {

                    Bundle args = requested.getArguments();
                    NavOptions navOptions = (NavOptions) this.second;
                    Navigator invoke = (Navigator) this.first;

                    // A null result breaks out of the switch, so the method returns null.
                    NavDestination dest = invoke.navigate(dest3, args, navOptions);
                    if (dest == null) {
                        break;
                    }

                    // When the navigator returns the same destination, the requested entry is
                    // reused as is.
                    if (dest.equals(dest3)) {
                        return requested;
                    }

                    NavBackStack store = invoke.getBackStack();

                    Bundle reuseArgs = requested.getArguments();
                    // A different destination gets a new entry. It carries the requested arguments
                    // merged with that destination's defaults, plus the controller's context,
                    // lifecycle owner and view-model store.
                    Bundle mergedArgs = dest.addInDefaultArgs(reuseArgs);

                    NavController owner = store.navController;
                    Context bctx = owner.context;
                    NavBackStackEntry reused = CompatHelpers.createNavBackStackEntry(bctx, dest, mergedArgs, owner.getLifecycleOwner(), owner.viewModelStore);
                    return reused;
                }
            }
        }

        // Reached only from the default branch, when the entry has no destination or the navigator
        // returns null; every numbered kind returns inside its own case.
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original checked exception propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
