package com.zenlera.smarthome.feature.stories.presentation

/** The intent extra with the id of the story to show. */
internal const val STORY_ID = "STORY_ID"
