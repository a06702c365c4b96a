/*
 * Carries a check time with optional symptom text and tag ids.
 */
package com.dorrafen.watch.entity

data class SymptomRequest(
        var checktime: String,
        var symptoms: String?,
        var tags_id: List<Int>?
) {
}
