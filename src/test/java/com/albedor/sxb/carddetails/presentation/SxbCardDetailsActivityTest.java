package com.albedor.sxb.carddetails.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util3.AppUtils;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.sxb.app.MainActivity;
import com.albedor.sxb.app.R;
import com.albedor.tpmw.card.app.presentation.solrarel.view.SolraRelView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.ActivityStack;
import testing.SignedIn;

/** A card's details screen, opened with a tap on the dashboard's card in front, shows the card's masked data and refreshes it on a pull. */
@RunWith(RobolectricTestRunner.class)
public class SxbCardDetailsActivityTest {
    @Test
    public void showsTheCardsMaskedData() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.Card card = SignedIn.signIn(backend).cards.get(0);
            // A registered user's app holds the push-authentication channel.
            RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel("sxb_auth_push_channel", "auth", NotificationManager.IMPORTANCE_HIGH));
            ActivityStack stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
            SolraRelView carousel = stack.settle().findViewById(R.id.solra_rel);
            // A tap on the card in front of the dashboard that the main screen opens (no swipe).
            ((RecyclerView) carousel.viewPager.getChildAt(0)).findViewHolderForAdapterPosition(carousel.getCurrentPosition()).itemView.performClick();
            SxbCardDetailsActivity shown = (SxbCardDetailsActivity) stack.settle();

            assertEquals(card.name, shown.getBinding().cardNameText.getText().toString());
            assertEquals("**** **** **** " + card.pan.substring(card.pan.length() - 4),
                    shown.getBinding().cardNumberView.getViewHolder().getItemKeyValueValue().getText().toString());
            assertEquals(card.productName, shown.getBinding().cardTypeView.getViewHolder().getItemKeyValueValue().getText().toString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void pullToRefreshShowsTheBanksNewName() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.Card card = SignedIn.signIn(backend).cards.get(0);
            ActivityStack stack = new ActivityStack(AppUtils.createCardDetailsIntent(RuntimeEnvironment.getApplication(), card.id));
            SxbCardDetailsActivity shown = (SxbCardDetailsActivity) stack.settle();
            card.name = "Holidays";

            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(shown.getBinding().swipeRefreshLayout)).onRefresh();
            stack.settle();

            assertEquals("Holidays", shown.getBinding().cardNameText.getText().toString());
            assertFalse(shown.getBinding().swipeRefreshLayout.isRefreshing());
        } finally {
            backend.stop();
        }
    }

    /**
     * A card the bank lets into Google Pay shows its Google Pay state. The wallet SDK's
     * gateway can't be set up on this host (its hidden strings are not in the tree), so the state
     * is the failed lookup, whose warning names the wallet's error (not a set-up that waited in
     * vain for the screen), and no add button.
     */
    @Test
    public void showsTheCardsGooglePayState() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.Card card = SignedIn.signIn(backend).cards.get(0);
            card.googlePay = true;
            SxbCardDetailsActivity shown = (SxbCardDetailsActivity) new ActivityStack(
                    AppUtils.createCardDetailsIntent(RuntimeEnvironment.getApplication(), card.id)).settle();

            assertEquals(View.VISIBLE, shown.getBinding().googlePayView.getVisibility());
            assertTrue(ActivityStack.texts(shown.getBinding().googlePayView).contains("Loading failed"));
            assertEquals(View.GONE, shown.getBinding().addToGooglePayButton.getVisibility());
            assertEquals(View.GONE, shown.getBinding().samsungPayView.getVisibility());

            shown.getBinding().googlePayView.performClick();
            TextView warning = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertTrue(warning.getText().toString(), warning.getText().toString().endsWith("SXB-GP:401001"));
        } finally {
            backend.stop();
        }
    }
}
