package app.util

/** What a class is bound to in the maps that MultiFunction.singletonMap builds. */
interface ClassBinding
