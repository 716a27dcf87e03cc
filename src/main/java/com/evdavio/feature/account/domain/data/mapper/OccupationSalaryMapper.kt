/*
 * Maps the occupation-and-salary API models to account entities field by field. The top-level
 * mapper hands salary and occupation to their own mappers and leaves either null when the model's
 * is null. The employer-details mapper sends its name, phone and address through one private field
 * mapper and builds the PEP entity inline.
 */
package com.evdavio.feature.account.domain.data.mapper

import account.details.AccountTranslation
import account.details.OccupationAndSalaryDetails
import account.details.OccupationAndSalaryEmployerFieldEntity
import account.details.OccupationAndSalaryEmployerPepEntity
import account.details.OccupationDetails
import account.details.OccupationSalaryEmployerDetailsEntity
import account.details.SalaryDetails
import com.evdavio.apiclient.data.models.account.Translation
import com.evdavio.apiclient.data.models.account.kyc.Occupation
import com.evdavio.apiclient.data.models.account.kyc.OccupationAndSalary
import com.evdavio.apiclient.data.models.account.kyc.OccupationAndSalaryEmployerDetails
import com.evdavio.apiclient.data.models.account.kyc.OccupationAndSalaryEmployerField
import com.evdavio.apiclient.data.models.account.kyc.Salary

/** Occupation-and-salary API models to the account entities that OccupationSalaryRepository hands on. */
fun OccupationAndSalary.toEntity() =
    OccupationAndSalaryDetails(salary = salary?.toEntity(), occupation = occupation?.toEntity(), required = required, editable = editable)

fun Salary.toEntity() = SalaryDetails(id = id, startingSalary = startingSalary, endingSalary = endingSalary)

fun Occupation.toEntity() = OccupationDetails(id = id, description = description)

/** The translation's key code, its text and its key as slug. */
fun List<Translation>.mapToEntity() = map { AccountTranslation(keyCode = it.keycode, text = it.text, slug = it.key) }

/**
 * Only the PEP entry's value and title are carried over; title, visibility and the compulsory flag
 * are copied as they are.
 */
fun OccupationAndSalaryEmployerDetails.mapToEntity() = OccupationSalaryEmployerDetailsEntity(
    title = title,
    name = name.toEntity(),
    phone = phone.toEntity(),
    address = address.toEntity(),
    pep = OccupationAndSalaryEmployerPepEntity(value = pep.value, title = pep.title),
    visible = visible,
    compulsory = compulsory,
)

/**
 * Arguments are passed by position, so their order decides which entity field each lands in:
 * value, title, min, max, then the min and max error messages.
 */
private fun OccupationAndSalaryEmployerField.toEntity() =
    OccupationAndSalaryEmployerFieldEntity(value, title, min, max, minErrorMessage, maxErrorMessage)
