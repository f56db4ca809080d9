/*
 * Runs one of three jobs chosen by kind, with target and argument cast to the types that job
 * expects. Kind 0 replays a recorded lifecycle state onto a LifecycleHelper. Kind 1 places a view,
 * taken from or built from the presenter's assets, into a container found on the ad view or into a
 * new full-size OverlayFrame; it then finds the first media container id that resolves to a
 * ViewGroup and either hands that container on or fills it with the main image. Any other kind
 * stores a config value in an AtomicReference and wakes a waiting thread. Kind 1 also reads the
 * FlagStore flags H2, y7 and E4 while it runs.
 */
package app.ads;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.Hd_2;
import com.google.android.gms.internal.ads.Jv;
import com.google.android.gms.internal.ads.Jw;
import com.google.android.gms.internal.ads.L5_2;
import com.google.android.gms.internal.ads.ZO;
import com.google.android.gms.internal.ads.gw;
import com.google.android.gms.internal.ads.jw;
import com.google.android.gms.internal.ads.rc_2;
import com.google.android.gms.internal.ads.tw;
import com.google.android.gms.internal.ads.uw;
import com.google.android.gms.internal.ads.vd_2;
import com.google.android.gms.internal.ads.vl;
import com.google.android.gms.internal.ads.wd_2;
import com.google.android.gms.internal.ads.xd_2;
import com.google.android.gms.internal.ads.zd_2;
import com.google.android.gms.internal.ads.zl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import app.adclient.ClientRegistry;
import app.adclient.FlagStore;
import app.analytics.AppContext;
import app.analytics.EventStorage;
import app.analytics.Flags;
import app.dispatch.ViewGroupTask;
import app.overlay.OverlayFrame;

/**
 * Instances hold no state beyond the three final fields, so each run reads everything afresh from
 * target and argument.
 */
public final class AdOverlayRunnable implements Runnable {
    public final Object argument;
    public final Object target;
    public final int kind;

    /**
     * kind picks the branch in run, and target and argument must match that branch's casts. For
     * example, kind 0 needs a LifecycleEvent target and a LifecycleHelper argument; any other
     * pairing makes run throw ClassCastException.
     */
    public AdOverlayRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Every path through each branch ends in a return, so exactly one job runs per call.
        switch (this.kind) {
            case 0:
                LifecycleEvent lifecycleEvent = (LifecycleEvent) this.target;
                LifecycleHelper lifecycleHelper = (LifecycleHelper) this.argument;
                // Each threshold adds one more callback, so a helper attached late catches up in
                // one pass. State 0 replays nothing and state 5 replays all five calls. A null
                // savedState gives onCreate a null bundle.
                if (lifecycleEvent.state > 0) {
                    // The bundle key is the name LifecycleHelper registers itself under with
                    // addCallback, so the helper gets back its own saved section.
                    lifecycleHelper.onCreate((lifecycleEvent.savedState != null ? lifecycleEvent.savedState.getBundle("ConnectionlessLifecycleHelper") : null));
                }
                if (lifecycleEvent.state >= 2) lifecycleHelper.onStart();
                if (lifecycleEvent.state >= 3) lifecycleHelper.onResume();
                if (lifecycleEvent.state >= 4) lifecycleHelper.onStop();
                if (lifecycleEvent.state >= 5) lifecycleHelper.onDestroy();
                return;
            case 1:
                uw presenter = (uw) this.argument;
                jw format = presenter.c;
                L5_2 adView = (L5_2) this.target;

                ViewGroup viewGroup = null;

                // Look for an existing container view under one of the known asset ids.
                if (format.e() || format.d()) {
                    // The ids are tried in order, and the first one that resolves to a ViewGroup
                    // wins; a match that is not a ViewGroup is skipped. If neither format check
                    // holds, viewGroup stays null and the view built below goes into a new overlay
                    // frame instead.
                    String[] resIds = {"1098", "3011"};
                    int i = 0;
                    while (true) {
                        if (i >= 2) {
                            break;
                        }
                        View view = ((Jw) adView).E3(resIds[i]);
                        if (view != null && (view instanceof ViewGroup)) {
                            viewGroup = (ViewGroup) view;
                            break;
                        }
                        i++;
                    }
                }

                Context context = ((Jw) adView).zzf().getContext();
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the view sizes to its content in
                // both directions.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                gw assets = presenter.d;
                View view;
                // Only the read of assets.d happens while holding the monitor of assets.
                synchronized (assets) {
                    view = assets.d;
                }

                View view2 = null;

                // There are two sources. When assets.d is set, the view comes from assets.B();
                // otherwise, when assets.H() is a vd_2, a view is built here. If neither holds,
                // view2 stays null, nothing is placed, and only the media container step further
                // down runs.
                if (view != null) {
                    view2 = assets.B();
                    zd_2 options = presenter.i;
                    // uw.b fills the params from options.A only when no container was found; with
                    // a container, the view keeps whatever params it already had.
                    if (options != null && viewGroup == null) {
                        uw.b(layoutParams, options.A);
                        view2.setLayoutParams(layoutParams);
                    }
                } else if (assets.H() instanceof vd_2) {
                    vd_2 badgeInfo = (vd_2) assets.H();
                    // The same rule applies here: the params take badgeInfo.D only when there is
                    // no container, but they are set on the badge either way.
                    if (viewGroup == null) {
                        uw.b(layoutParams, badgeInfo.D);
                    }
                    wd_2 badgeView = new wd_2(context);
                    com.google.android.gms.common.internal.n_2.i(badgeInfo);
                    // The background is a rounded rectangle with the corner radii in wd_2.x and no
                    // inner cutout, filled with the color badgeInfo.z.
                    ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(wd_2.x, null, null));
                    shapeDrawable.getPaint().setColor(badgeInfo.z);
                    badgeView.setLayoutParams(layoutParams);
                    badgeView.setBackground(shapeDrawable);
                    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-2, -2);
                    String text = badgeInfo.w;
                    // Text is added only when it is non-empty, and the image view is then placed
                    // to its right with rule 1 (RelativeLayout.RIGHT_OF). With no text, the image
                    // gets no placement rule.
                    if (!TextUtils.isEmpty(text)) {
                        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(-2, -2);
                        TextView textView = new TextView(context);
                        textView.setLayoutParams(layoutParams3);
                        textView.setId(1195835393);
                        textView.setTypeface(Typeface.DEFAULT);
                        textView.setText(text);
                        textView.setTextColor(badgeInfo.A);
                        textView.setTextSize(badgeInfo.B);
                        vl adUtil = ClientRegistry.INSTANCE.utils;
                        // Horizontal padding comes from vl.j and vl.g with an argument of 4; top
                        // and bottom padding stay 0.
                        textView.setPadding(vl.j(context, 4), 0,
                                vl.g(context.getResources().getDisplayMetrics(), 4), 0);
                        badgeView.addView(textView);
                        layoutParams2.addRule(1, textView.getId());
                    }
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(layoutParams2);
                    imageView.setId(1195835394);
                    ArrayList images = badgeInfo.x;
                    // With more than one image, each becomes an animation frame lasting
                    // badgeInfo.C ms. An image whose drawable can't be unwrapped is passed to zl.e
                    // and skipped, so three images with one failure give a two-frame animation.
                    // The animation is set as the image view's background and is also kept in
                    // badgeView.w.
                    if (images != null && images.size() > 1) {
                        // Several images are shown as an animation.
                        badgeView.w = new AnimationDrawable();
                        Iterator it = images.iterator();
                        Drawable drawable;

                        while (it.hasNext()) {
                            try {
                                drawable = (Drawable) app.wrapper.Wrappers.unwrap(((xd_2) it.next()).zzf());
                                badgeView.w.addFrame(drawable, badgeInfo.C);
                            } catch (Exception e) {
                                zl.e("Error while getting drawable.", e);
                            }
                        }

                        imageView.setBackground(badgeView.w);
                    } else if (images.size() == 1) {
                        try {
                            imageView.setImageDrawable((Drawable) app.wrapper.Wrappers.unwrap(((xd_2) images.get(0)).zzf()));
                        } catch (Exception e) {
                            zl.e("Error while getting drawable.", e);
                        }
                    }
                    badgeView.addView(imageView);
                    // The content description text is read from the FlagStore entry rc_2.H2.
                    badgeView.setContentDescription((CharSequence) FlagStore.INSTANCE.reader.read(rc_2.H2));

                    view2 = badgeView;
                }

                if (view2 != null) {
                    // A view can have only one parent, and addView throws IllegalStateException
                    // for a view that still has one, so the view is detached first.
                    if (view2.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view2.getParent()).removeView(view2);
                    }
                    // A found container is emptied and gets only this view. Otherwise the view is
                    // wrapped in an OverlayFrame that fills its parent (-1 is MATCH_PARENT) and
                    // added to adView.zzh(); it stays unattached when zzh() returns null.
                    if (viewGroup != null) {
                        viewGroup.removeAllViews();
                        viewGroup.addView(view2);
                    } else {
                        OverlayFrame overlayFrame = new OverlayFrame(((Jw) adView).zzf().getContext());
                        overlayFrame.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                        overlayFrame.addView(view2);
                        ViewGroup container = ((Jw) adView).zzh();
                        if (container != null) {
                            container.addView(overlayFrame);
                        }
                    }
                    ((Jw) adView).f4(view2, ((Jw) adView).zzk());
                }

                ViewGroup viewGroup2;

                // The ids in tw.J are tried in order up to zo.z. The first one that resolves to a
                // ViewGroup is handled, and the return below then ends run, so at most one media
                // container is touched per run.
                ZO zo = tw.J;
                int count = zo.z;
                for (int index = 0; index < count; index++) {
                    view2 = ((Jw) adView).E3((String) zo.get(index));
                    if (view2 instanceof ViewGroup) {
                        viewGroup2 = (ViewGroup) view2;

                        // The task is handed to presenter.h before the container's content is
                        // decided.
                        ViewGroupTask task = new ViewGroupTask(2, presenter, viewGroup2);
                        presenter.h.execute(task);
                        if (viewGroup2 != null) {
                            // There are three outcomes. If presenter.c(group, true) holds, the
                            // container goes to assets.L() inside a Jv. Otherwise, when flag y7 is
                            // on and presenter.c(group, false) holds, it goes to assets.J().
                            // Failing both, the container is emptied and given the main image.
                            if (!presenter.c(viewGroup2, true)) {
                                if (((Boolean) FlagStore.INSTANCE.reader.read(rc_2.y7))
                                        && presenter.c(viewGroup2, false)) {
                                    // When assets.J() is null, the container is left as it is.
                                    if (assets.J() != null) {
                                        assets.J().g0(new Jv((Jw) adView, viewGroup2));
                                    }
                                } else {
                                    // Fall back to showing the main image.
                                    viewGroup2.removeAllViews();
                                    Context viewContext;
                                    View view3 = ((Jw) adView).zzf();
                                    if (view3 != null) {
                                        viewContext = view3.getContext();
                                    } else {
                                        viewContext = null;
                                    }

                                    // The main image needs a context from adView.zzf(). With no
                                    // view, no image source or a null drawable, the container
                                    // stays empty. A RemoteException or a null wrapped image
                                    // returns from run at once.
                                    if (viewContext != null) {
                                        Hd_2 imageSource = presenter.j.a();
                                        if (imageSource != null) {
                                            Drawable drawable2;
                                            try {
                                                app.wrapper.WrappedObject wrappedImage = imageSource.zzi();
                                                if (wrappedImage == null) {
                                                    return;
                                                }
                                                drawable2 = (Drawable) app.wrapper.Wrappers.unwrap(wrappedImage);
                                            } catch (RemoteException e) {
                                                zl.g("Could not get main image drawable");
                                                return;
                                            }

                                            if (drawable2 != null) {
                                                ImageView imageView2 = new ImageView(viewContext);
                                                imageView2.setImageDrawable(drawable2);
                                                app.wrapper.WrappedObject wrappedScaleType = ((Jw) adView).zzj();
                                                // The scale type from adView.zzj() is used only when
                                                // flag E4 is on; otherwise, or when zzj() gives
                                                // null, CENTER_INSIDE is used.
                                                if (wrappedScaleType != null) {
                                                    if (((Boolean) FlagStore.INSTANCE.reader.read(rc_2.E4))) {
                                                        imageView2.setScaleType((ImageView.ScaleType) app.wrapper.Wrappers
                                                                .unwrap(wrappedScaleType));

                                                    } else {
                                                        imageView2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                                    }
                                                } else {
                                                    imageView2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                                }
                                                imageView2.setLayoutParams(
                                                        new FrameLayout.LayoutParams(-1, -1));
                                                viewGroup2.addView(imageView2);
                                            }
                                        }
                                    }
                                }
                            } else if (assets.L() != null) {
                                // When presenter.c(group, true) holds but assets.L() is null, the
                                // container is left untouched.
                                assets.L().g0(new Jv((Jw) adView, viewGroup2));
                            }
                        }
                        return;
                    }
                }
                // No id matched, so the task still goes to presenter.h but with a null group, and
                // the null check below skips the rest.
                viewGroup2 = null;

                ViewGroupTask task = new ViewGroupTask(2, presenter, viewGroup2);
                presenter.h.execute(task);
                if (viewGroup2 != null) {
                    if (!presenter.c(viewGroup2, true)) {
                        if (((Boolean) FlagStore.INSTANCE.reader.read(rc_2.y7))
                                && presenter.c(viewGroup2, false)) {
                            if (assets.J() != null) {
                                assets.J().g0(new Jv((Jw) adView, viewGroup2));
                            }
                        } else {
                            viewGroup2.removeAllViews();
                            Context viewContext;
                            View view3 = ((Jw) adView).zzf();
                            if (view3 != null) {
                                viewContext = view3.getContext();
                            } else {
                                viewContext = null;
                            }

                            if (viewContext != null) {
                                Hd_2 imageSource = presenter.j.a();
                                if (imageSource != null) {
                                    Drawable drawable2;
                                    try {
                                        app.wrapper.WrappedObject wrappedImage = imageSource.zzi();
                                        if (wrappedImage == null) {
                                            return;
                                        }
                                        drawable2 = (Drawable) app.wrapper.Wrappers.unwrap(wrappedImage);
                                    } catch (RemoteException e) {
                                        zl.g("Could not get main image drawable");
                                        return;
                                    }

                                    if (drawable2 != null) {
                                        ImageView imageView2 = new ImageView(viewContext);
                                        imageView2.setImageDrawable(drawable2);
                                        app.wrapper.WrappedObject wrappedScaleType = ((Jw) adView).zzj();
                                        if (wrappedScaleType != null) {
                                            if (((Boolean) FlagStore.INSTANCE.reader.read(rc_2.E4))) {
                                                imageView2.setScaleType((ImageView.ScaleType) app.wrapper.Wrappers
                                                        .unwrap(wrappedScaleType));

                                            } else {
                                                imageView2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                            }
                                        } else {
                                            imageView2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                        }
                                        imageView2.setLayoutParams(
                                                new FrameLayout.LayoutParams(-1, -1));
                                        viewGroup2.addView(imageView2);
                                    }
                                }
                            }
                        }
                    } else if (assets.L() != null) {
                        assets.L().g0(new Jv((Jw) adView, viewGroup2));
                    }
                }
                return;
            default:
                EventStorage eventStorage = (EventStorage) this.target;
                AtomicReference atomicReference = (AtomicReference) this.argument;
                // notify needs the monitor of the reference, hence the synchronized block. The
                // stored value is the owner's config read for its identity id and Flags.VALUE. The
                // finally wakes one waiting thread even when getValue throws, though the exception
                // still leaves run.
                synchronized (atomicReference) {
                    try {
                        ((AtomicReference)this.argument).set(((AppContext) eventStorage.owner).config.getValue(((AppContext) eventStorage.owner).getIdentity().getId(), Flags.VALUE));
                    } finally {
                        ((AtomicReference)this.argument).notify();
                    }
                }
                return;
        }
    }

    /**
     * This shortcut sets kind 1, with the presenter as argument and the ad view as target, which
     * is the pairing the kind 1 branch casts to.
     */
    public AdOverlayRunnable(uw presenter, Jw adView) {
        this.kind = 1;
        this.argument = presenter;
        this.target = adView;
    }
}
