/*
 * Injectable holder exposing IntercomTicketRepositoryImpl as repository.
 */
package contactus

import com.evdavio.feature.contactus.domain.data.repository.IntercomTicketRepositoryImpl

import javax.inject.Inject

class IntercomTicketRepositoryRef @Inject constructor(
    val repository: IntercomTicketRepositoryImpl
)
