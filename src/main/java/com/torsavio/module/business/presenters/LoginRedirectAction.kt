/*
 * Dialog action that sends the user to the login page.
 */
package com.torsavio.module.business.presenters

internal object LoginRedirectAction : () -> Unit {
    override fun invoke(): Unit = GlobalEventPresenter.jumpToLogin()
}
