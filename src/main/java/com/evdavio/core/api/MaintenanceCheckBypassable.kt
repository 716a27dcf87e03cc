/*
 * Marker interface with no members.
 */
package com.evdavio.core.api

interface MaintenanceCheckBypassable
