package com.albedor.sxb.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.LoopbackServer;

import testing.ActivityStack;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would and prints the screen it reaches: Robolectric creates the
 * Application named in the manifest, this runner starts the MAIN/LAUNCHER activity and then, as
 * the activity manager does, each activity the app starts, handing results back to the activity
 * that asked for them. Run: mvn -B -q test -Dtest=StartApp (not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The app's outside hosts run on this machine, where its settings point (README, "Stand-ins").
        LoopbackServer backend = LoopbackServer.start(8443);
        System.out.println("Backend stand-in: " + backend.mwsBaseUrl() + ", identity provider: " + backend.realmUrl());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        if (launcher == null) {
            System.out.println("The manifest declares no MAIN/LAUNCHER activity.");
            return;
        }
        // An activity-alias names the activity it stands for as its target.
        String launcherName = launcher.activityInfo.targetActivity != null ? launcher.activityInfo.targetActivity : launcher.activityInfo.name;
        launch.setClassName(launcher.activityInfo.packageName, launcherName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Class.forName(launcherName);
        } catch (ClassNotFoundException e) {
            System.out.println("The launcher activity " + launcherName + " is not in the build yet (left-out.txt).");
            return;
        }
        Activity shown = new ActivityStack(launch).settle();
        System.out.println("Screen: " + shown.getClass().getName() + (shown.isFinishing() ? " (finishing)" : ""));
        View root = shown.getWindow().getDecorView();
        printTexts(root);
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: " + png.getAbsolutePath());
        } catch (RuntimeException | LinkageError e) {
            System.out.println("No picture: " + e);
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
