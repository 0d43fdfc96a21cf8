/*
 * Null-handling helpers that pick one of two lambdas so callers avoid nested null checks; each
 * call runs exactly one branch.
 */
package com.torsavio.module.basecommon.extens

/** The text, or "" when there is none. */
fun String?.nonNullString(): String = this ?: ""

/** [block] with both values when neither is null, else [onNullAction]. */
fun <A, B> runIfBothNotNull(a: A?, b: B?, block: (A, B) -> Unit, onNullAction: () -> Unit) {
    if (a != null && b != null) block(a, b) else onNullAction()
}

/** [notEmptyBlock] with the list when it has items, else [emptyBlock]. */
fun <T> runIfNotEmpty(list: List<T>?, notEmptyBlock: (List<T>) -> Unit, emptyBlock: () -> Unit) {
    // isNullOrEmpty smart-casts list to non-null, so notEmptyBlock always gets a list with at
    // least one item.
    if (!list.isNullOrEmpty()) notEmptyBlock(list) else emptyBlock()
}

/** [block] with both values when neither is null; null otherwise. */
fun <A, B, R> safeLet(a: A?, b: B?, block: (A, B) -> R): R? =
    if (a != null && b != null) block(a, b) else null
