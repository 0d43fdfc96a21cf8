/*
 * Writes to Android's Log under a configurable tag, only while debug is on; init sets both, which
 * default to off and "Logger".
 */
package com.bralevex.library.tts

import android.util.Log

object TTSLogger  {
    private var tag:String="Logger";
    var debug:Boolean=false
    fun debug(msg:String){
        if(debug){
            Log.d(tag,msg);
        }
    }
    fun error(msg:String){
        if(debug){
            Log.e(tag,msg);
        }

    }

    fun init(tag:String,debug:Boolean){
        TTSLogger.debug=debug;
        TTSLogger.tag=tag
    }
}
