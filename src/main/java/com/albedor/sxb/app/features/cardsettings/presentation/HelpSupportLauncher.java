/*
 * Coroutine body that opens the help screen for a card. It takes the title and top description
 * from string resources and adds phone, email and support URL from the help info parsed out of the
 * card. It then starts HelpActivity with the built HelpConfig under the config extra.
 * CardSettingsActions case 10 launches it on the activity's lifecycle scope. create copies the
 * card and activity into a fresh instance and ignores the scope argument.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import android.content.Context;
import android.content.Intent;

import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.help.view.HelpActivity;
import com.albedor.tpmw.core.app.presentation.help.config.HelpConfig;
import com.albedor.tpmw.core.app.presentation.help.config.HelpConfigBuilder;
import com.albedor.tpmw.ui.components.util.StringConfig;

import api.additionalinfo.AdditionalInfoParser;
import app.blocking.model.HelpAndSupport;
import session.SessionRequest;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class HelpSupportLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionRequest card;
    public final SxbCardSettingsActivity activity;

    public HelpSupportLauncher(SessionRequest sessionRequest, SxbCardSettingsActivity sxbCardSettingsActivity, Continuation continuation) {
        super(2, continuation);
        this.card = sessionRequest;
        this.activity = sxbCardSettingsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HelpSupportLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HelpSupportLauncher(this.card, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HelpConfigBuilder helpConfigBuilder = new HelpConfigBuilder();
        helpConfigBuilder.title = new StringConfig(new Integer(R.string.sxb_helpAndSupport_title), 2, null);
        helpConfigBuilder.topDescription = new StringConfig(new Integer(R.string.sxb_helpAndSupport_description), 2, null);
        // Each contact field is set only when its parsed value is non-null, so absent values stay
        // unset in the builder.
        HelpAndSupport parseHelpAndSupportInfo = AdditionalInfoParser.getHelpAndSupport(this.card);
        String str2 = parseHelpAndSupportInfo.phoneNumber;
        if (str2 != null) {
            helpConfigBuilder.phoneNumber = new StringConfig(0, 1, str2);
        }
        String str3 = parseHelpAndSupportInfo.email;
        if (str3 != null) {
            helpConfigBuilder.email = new StringConfig(0, 1, str3);
        }
        String str4 = parseHelpAndSupportInfo.url;
        if (str4 != null) {
            helpConfigBuilder.supportUrl = new StringConfig(0, 1, str4);
        }
        int i = HelpActivity.INITIAL_VALUE;
        HelpConfig config = helpConfigBuilder.build();
        Context context = this.activity;
        // Throws if the activity is null, before the intent is built.
        Intrinsics.checkNotNullParameter(context, "context");
        Intent putExtra = new Intent(context, HelpActivity.class).putExtra("config", config);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
        context.startActivity(putExtra);
        return Unit.INSTANCE;
    }
}
