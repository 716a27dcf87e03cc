package app.account.repository

/** The name the my-account use cases take the repository under; Koin holds MyAccountRepositoryImpl. */
typealias MyAccountRepository = MyAccountRepositoryImpl
