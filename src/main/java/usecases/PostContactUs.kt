package usecases

/** The contact-us request use case under the names the contact form presenter takes it. */
typealias PostContactUs = contactus.SendContactUsUseCase

typealias RequestCallback = contactus.SendContactUsUseCase
