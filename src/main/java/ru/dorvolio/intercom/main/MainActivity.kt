package ru.dorvolio.intercom.main

import ru.dorvolio.intercom.navigation.bar.NavBarActivity

/**
 * The main screen: the tab bar activity that MainPresenter talks to through IMainView.
 */
typealias MainActivity = NavBarActivity
