/*
 * Owns the one MediaRecorder of the process behind synchronized start and stop calls. startRecord
 * builds a recorder that writes mono AAC to a new file for the token. Only after the recorder has
 * started does it publish the recorder, token, file and started flag. stopRecording clears the
 * recorder and flag first, then stops and releases the recorder. Each outcome goes to the listener
 * from the latest startRecord, either as a state code or as an AudioConstants error.
 */
package com.bralevex.library.recoder.recorder

import android.media.MediaRecorder
import com.bralevex.library.log.LogUtil
import com.bralevex.library.recoder.RecordUtil
import com.bralevex.library.recoder.config.AudioConstants
import java.io.File

/**
 * Records the microphone as AAC (ADTS) into RecordUtil.newRecordFile(token), one recording at a
 * time.
 */
object VenusRecorder {

    /**
     * Recorder state reported to AudioRecorderStateListener.onStateChanged: 0 stopped, 1 recording.
     */
    const val STATE_STOPPED = 0
    const val STATE_RECORDING = 1

    /**
     * The recording is encoded at 128000 bit/s from 44100 Hz samples on one channel.
     */
    private const val BIT_RATE = 128000
    private const val SAMPLE_RATE = 44100

    private var mRecorder: MediaRecorder? = null
    private var mToken: String? = null
    private var mOutputFile: File? = null
    private var mListener: AudioRecorderStateListener? = null
    /**
     * Volatile so isStarted sees the latest value without taking the lock the writers hold.
     */
    @Volatile
    private var mStarted = false

    interface AudioRecorderStateListener {
        fun onError(token: String?, error: Int)

        fun onStateChanged(token: String?, state: Int)
    }

    /**
     * Still returns the last token after stopRecording, which clears only the recorder and the
     * flag.
     */
    fun getToken(): String? = mToken

    fun getmOutputFile(): File? = mOutputFile

    fun isStarted(): Boolean = mStarted

    fun getBitRate(): Int = BIT_RATE

    /**
     * Starts recording for token; a recording already running for another token is stopped first,
     * one already running for the same token is left as it is.
     */
    @Synchronized
    fun startRecord(token: String, listener: AudioRecorderStateListener) {
        if (mStarted) {
            // For the same token nothing is restarted: the new listener replaces the old one and
            // is told at once that recording is on.
            if (token == mToken) {
                mListener = listener
                listener.onStateChanged(token, STATE_RECORDING)
                return
            }
            // Runs before mListener is replaced, so the stop of the old recording is reported to
            // the old listener.
            stopRecording()
        }
        mListener = listener
        val file = RecordUtil.newRecordFile(token)
        val recorder = MediaRecorder()
        try {
            // MediaRecorder needs this order: source, output format, encoder and its parameters,
            // output file, prepare, then start. Any other order throws, and the exception lands in
            // the catch below.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder.setAudioEncodingBitRate(BIT_RATE)
            recorder.setAudioSamplingRate(SAMPLE_RATE)
            recorder.setAudioChannels(1)
            recorder.setOutputFile(file.absolutePath)
            recorder.prepare()
            recorder.start()
        } catch (e: Exception) {
            LogUtil.e("VenusRecorder start failed", e)
            // On failure mRecorder, mToken, mOutputFile and mStarted are left unchanged, so the
            // recorder does not count as started. A file the failed start left empty is deleted,
            // so no empty recording remains.
            recorder.release()
            if (file.exists() && file.length() == 0L) {
                file.delete()
            }
            listener.onError(token, AudioConstants.START_EXCEPTION)
            return
        }
        // These fields are set only after start succeeded, so mStarted true always comes with a
        // running recorder.
        mRecorder = recorder
        mToken = token
        mOutputFile = file
        mStarted = true
        LogUtil.i("VenusRecorder", "recording $token -> ${file.absolutePath}")
        listener.onStateChanged(token, STATE_RECORDING)
    }

    /**
     * Stops whatever is recording; the file stays in the token's folder for the uploader.
     */
    @Synchronized
    fun stopRecording() {
        // When nothing is recording this returns without calling the listener.
        val recorder = mRecorder ?: return
        val token = mToken
        val listener = mListener
        // Cleared before stop, so even a stop that throws leaves the object ready for the next
        // startRecord.
        mRecorder = null
        mStarted = false
        var failed = false
        try {
            // stop throws when no audio was captured, for example right after start. The recorder
            // is released either way, and the listener gets STOP_EXCEPTION instead of
            // STATE_STOPPED.
            recorder.stop()
        } catch (e: Exception) {
            LogUtil.e("VenusRecorder stop failed", e)
            failed = true
        } finally {
            recorder.release()
        }
        LogUtil.i("VenusRecorder", "stopped $token")
        if (failed) {
            listener?.onError(token, AudioConstants.STOP_EXCEPTION)
        } else {
            listener?.onStateChanged(token, STATE_STOPPED)
        }
    }
}
