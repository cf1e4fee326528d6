package com.zenlera.smarthome.feature.stories.presentation

/**
 * The app session the stories screen belongs to; the screen asks for it and calls nothing on it yet.
 */
class SessionTracker
