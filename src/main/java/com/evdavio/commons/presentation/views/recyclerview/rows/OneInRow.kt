/*
 * Marker interface for rows laid out one in a row.
 */
package com.evdavio.commons.presentation.views.recyclerview.rows

interface OneInRow
