package com.evdavio.feature.sgquestionnaire.ui

/** The questionnaire screen's intents under the name that its list content hands them on by. */
typealias QuestionnaireEvent = QuestionnaireIntent
