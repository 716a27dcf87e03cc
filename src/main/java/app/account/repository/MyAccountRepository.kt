package app.account.repository

/** The account screen's repository, under the name its use cases take it by. */
typealias MyAccountRepository = MyAccountRepositoryImpl
