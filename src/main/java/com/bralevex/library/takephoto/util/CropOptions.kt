/*
 * Holds crop settings, an aspect ratio and an output size, which all default to 0, plus a Builder
 * that sets them in a chain.
 */
package com.bralevex.library.takephoto.util

/**
 * @des 裁剪的参数Bean
 */
class CropOptions {
    /** 裁剪宽高比例  */
    var aspectX : Int = 0
    var aspectY: Int = 0
    /** 返回的裁剪区域的大小 */
    var outputX = 0
    var outputY = 0

    class Builder{
        private val options: CropOptions = CropOptions()

        /**
         * Returns the one instance this Builder has been filling, so setters called after create
         * still change that same object.
         */
        fun create(): CropOptions {
            return options
        }

        fun setAspectX(aspectX: Int): Builder {
            options.aspectX = aspectX
            return this
        }

        fun setAspectY(aspectY: Int): Builder {
            options.aspectY = aspectY
            return this
        }

        fun setOutputX(outputX: Int): Builder {
            options.outputX = outputX
            return this
        }

        fun setOutputY(outputY: Int): Builder {
            options.outputY = outputY
            return this
        }
    }

}
