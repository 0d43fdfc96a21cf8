/*
 * Maps each document side to the integer sent as "ocr_type"; callers pass these values to
 * takeOcrPhoto.
 */
package com.bralevex.library.takephoto.camera.ocr.bean

/** 证件类型，type 即 "ocr_type" 的取值 */
enum class OcrType(val type: Int) {
    ID_CARD_FRONT(1),
    ID_CARD_BACK(2),
    DRIVER_LICENSE_FRONT(3),
    DRIVER_LICENSE_VICE(4),
    DRIVING_LICENSE_FRONT(5),
    DRIVING_LICENSE_VICE(6)
}
