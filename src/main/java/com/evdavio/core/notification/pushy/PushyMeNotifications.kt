package com.evdavio.core.notification.pushy

/**
 * The app's own ("Pushy") notifications channel, which the application component builds once at
 * start.
 */
class PushyMeNotifications
