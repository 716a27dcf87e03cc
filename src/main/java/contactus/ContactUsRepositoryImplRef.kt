/*
 * Injectable holder exposing ContactUsRepositoryImpl as repository.
 */
package contactus

import com.evdavio.feature.contactus.domain.data.repository.ContactUsRepositoryImpl

import javax.inject.Inject

class ContactUsRepositoryImplRef @Inject constructor(
    val repository: ContactUsRepositoryImpl
)
