package com.ralnotra.security365.presentation.view.s3transferutility;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferService;
import com.ralnotra.security365.TestBackend;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import s3.S3StandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * For tests of pictures: starts the S3 stand-in and points the app at it, and runs the SDK's
 * TransferService, which Robolectric records as started but does not run by itself.
 */
public class S3TestSupport {

    /**
     * The stand-in, on a free port; Util reads the endpoint each time it makes a client.
     */
    public static final S3StandIn S3 = startS3();

    private static S3StandIn startS3() {
        try {
            S3StandIn s3 = new S3StandIn(0);
            s3.start();
            System.setProperty("security365.s3.endpoint", s3.getEndpoint());
            return s3;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static File writeFile(Context context, String name, String content) throws IOException {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes("UTF-8"));
        }
        return file;
    }

    /**
     * Hands each intent that TransferUtility sends to a TransferService and runs the main looper
     * (where the SDK reports the transfer's state) until done holds, for 20 seconds at most.
     */
    public static void runTransfers(Application app, BooleanSupplier done) {
        TestBackend.idleUntil(() -> {
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedService()) != null) {
                Robolectric.buildService(TransferService.class, intent).create().startCommand(0, 1);
            }
            return done.getAsBoolean();
        });
    }
}
