/*
 * Checks the order recorder. Starting it needs RECORD_AUDIO and writes into a directory named
 * after the order. uploadAllAudio sends the files to object storage, reports each key to the
 * backend as a "tape" event and deletes the uploaded files. Each test signs in a new driver and
 * binds the recorder service by hand. Because the Robolectric microphone records nothing, speak()
 * writes zero bytes of a known length so that the stored size can be compared.
 */
package com.bralevex.library.recoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.bralevex.library.baselibrary.oss.OssServiceManager;
import com.bralevex.library.recoder.interfaces.IAudioManager;
import com.bralevex.library.recoder.recorder.VenusRecorder;
import com.talrivan.driver.Screens;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import standin.BackendServer;

/** An order's trip is recorded through the recorder service and uploaded; the rules around it. */
@RunWith(RobolectricTestRunner.class)
public class AudioRecorderTest {
    private static BackendServer backend;
    private final Screens screens = new Screens();
    /**
     * This is a singleton, so state left by one test is still there in the next.
     */
    private final IAudioManager recorder = AudioRecorderManager.Companion.getInstance();
    private final Application app = RuntimeEnvironment.getApplication();
    private String phone;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend();
    }

    @Before
    public void signedInOnHomeWithRecorderServiceAtHand() {
        phone = Screens.newPhone("1360000");
        screens.signIn(backend, phone);
        // Robolectric binds a service only to a binder it was given: the service's own.
        AudioRecorderService service = Robolectric.buildService(AudioRecorderService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AudioRecorderService.class),
                service.onBind(new Intent(app, AudioRecorderService.class)));
    }

    /** The microphone under Robolectric gives no sound: the test writes the recorded bytes. */
    private static void speak(File file, int bytes) throws Exception {
        // The file is opened to append, so calling speak(file, 3000) on a new file leaves exactly
        // 3000 bytes for the upload.
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write(new byte[bytes]);
        }
    }

    /**
     * The stored object's length, as the app's object-storage service reports it; -1 when absent.
     * Asked off the main thread, as the uploader does (the service waits for its STS answer there).
     */
    private long objectStored(String key) throws Exception {
        Future<Long> answer = Executors.newSingleThreadExecutor().submit(() -> {
            try {
                return OssServiceManager.Companion.getInstance().createOssService().headObjectLength(key);
            } catch (Exception e) {
                // Any exception maps to -1, which the second test expects for an object that was
                // never uploaded.
                return -1L;
            }
        });
        while (!answer.isDone()) screens.settle(50);
        return answer.get();
    }

    @Test
    public void orderTripIsRecordedThenUploadedReportedAndDeleted() throws Exception {
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        Activity home = screens.current();
        assertTrue(recorder.startRecorder(home, "O-9"));
        assertTrue(screens.waitFor(2000, recorder::isRunning));
        // getmOutputFile is the file the running recorder writes to.
        File recording = VenusRecorder.INSTANCE.getmOutputFile();
        // The recording's directory is named after the order id, under the record directory.
        assertEquals(new File(RecordUtil.INSTANCE.getRecordFileDir(), "O-9"), recording.getParentFile());
        speak(recording, 3000);

        recorder.stopRecorder("O-9");
        assertTrue(screens.waitFor(2000, () -> !recorder.isRunning()));
        // With an empty except list no order is held back, so the O-9 file is uploaded.
        recorder.uploadAllAudio(Collections.emptyList());

        String key = "sound_record/O-9/O-9-" + recording.getName();
        // The wait covers both the backend report and the local deletion, which may finish at
        // different times.
        assertTrue(screens.waitFor(8000, () -> !backend.events(phone, "tape").isEmpty() && !recording.exists()));
        assertEquals(key, new JSONObject(backend.events(phone, "tape").get(0)).getString("tape"));
        assertEquals(3000, objectStored(key));
    }

    @Test
    public void noPermissionNoRecordingAndCurrentOrderKeepsItsFileWhileEmptyOnesAreDropped() throws Exception {
        // With the permission denied, startRecorder returns false and nothing runs.
        shadowOf(app).denyPermissions("android.permission.RECORD_AUDIO");
        assertFalse(recorder.startRecorder(screens.current(), "O-10"));
        assertFalse(recorder.isRunning());

        File current = RecordUtil.INSTANCE.newRecordFile("O-11");
        speak(current, 100);
        // A zero-length file in O-12's directory.
        File empty = new File(RecordUtil.INSTANCE.getDirByOrderId("O-12"), "empty.aac");
        assertTrue(empty.createNewFile());
        // O-11 is treated as the current order: its file is uploaded but kept on disk, while the
        // empty O-12 file is deleted and never stored.
        List<String> except = Collections.singletonList("O-11");
        recorder.uploadAllAudio(except);

        String key = "sound_record/O-11/O-11-" + current.getName();
        assertTrue(screens.waitFor(8000, () -> !backend.events(phone, "tape").isEmpty()));
        assertEquals(100, objectStored(key));
        assertTrue(current.exists());
        assertFalse(empty.exists());
        assertEquals(-1, objectStored("sound_record/O-12/O-12-empty.aac"));
    }
}
