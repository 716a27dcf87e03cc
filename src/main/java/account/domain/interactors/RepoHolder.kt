package account.domain.interactors

import accountrepository.BankingHistoryRepository
import javax.inject.Inject

/**
 * Wraps the banking history repository as a single injectable dependency with no other state.
 */
class RepoHolder @Inject constructor(val repo: BankingHistoryRepository) {
    /** The same repository, under the name the history presenter reads. */
    val repository: BankingHistoryRepository get() = repo
}
