/*
 * Domain model of the step wizard configuration, built from the API models by the toEntity mappers
 * at the bottom. Registration steps are looked up by wizard kind and returned as copies with
 * chosen field names removed. The finder's find and retrieve entries are exposed through getters,
 * which yield null when no finder was sent.
 */
package com.evdavio.feature.auth.domain.data.models

import com.evdavio.apiclient.data.models.account.stepwizard.FindModel
import com.evdavio.apiclient.data.models.account.stepwizard.FinderModel
import com.evdavio.apiclient.data.models.account.stepwizard.RetrieveModel
import com.evdavio.apiclient.data.models.account.stepwizard.StepModel
import com.evdavio.apiclient.data.models.account.stepwizard.StepWizardModel
import com.evdavio.apiclient.data.models.account.stepwizard.WizardsModel

data class StepWizard(
    private val wizards: List<Wizard>? = null,
    private val finder: Finder? = null
) {
    companion object {
        const val STEP_REGISTRATION = "registration"
    }

    val find get() = finder?.find

    val findV2 get() = finder?.findV2

    val retrieve get() = finder?.retrieve

    val retrieveV2 get() = finder?.retrieveV2

    /**
     * @param excludedRows field names removed from the fields of every returned step
     */
    fun getRegistrationSteps(
        kind: String,
        excludedRows: List<String> = emptyList()
    ): List<Wizard.Step> {
        // Takes the first wizard whose kind matches. No wizards, or no match, gives an empty list.
        val wizard = wizards?.firstOrNull { it.kind == kind } ?: return emptyList()
        // Copies each step with the excluded names filtered out of its fields: fields [a, b, c]
        // with excluded [b] become [a, c]. Null fields stay null, and a wizard with null steps
        // gives an empty list.
        return wizard.steps?.map { step ->
            step.copy(fields = step.fields?.filterNot { field -> excludedRows.any { it == field } })
        }.orEmpty()
    }

    /**
     * Counts registration steps only. Exclusions remove fields, never steps, so they do not change
     * the count.
     */
    fun getRegistrationStepsCount(excludedRows: List<String> = emptyList()): Int =
        getRegistrationSteps(STEP_REGISTRATION, excludedRows).size

    data class Wizard(
        val kind: String?,
        val steps: List<Step>? = null
    ) {
        data class Step(
            val fields: List<String>?,
            val title: String?,
            val name: String?
        )
    }

    data class Finder(
        val find: Find? = null,
        val findV2: Find? = null,
        val retrieve: Retrieve? = null,
        val retrieveV2: Retrieve? = null
    ) {
        data class Find(
            val url: String?,
            val key: String
        )

        data class Retrieve(
            val url: String?,
            val key: String
        )
    }
}

fun StepWizardModel.toEntity() = StepWizard(
    wizards = wizards?.map { it.toEntity() },
    finder = finder?.toEntity()
)

fun FinderModel.toEntity() = StepWizard.Finder(
    find = findModel?.toEntity(),
    findV2 = findModelV2?.toEntity(),
    retrieve = retrieveModel?.toEntity(),
    retrieveV2 = retrieveModelV2?.toEntity()

)

fun WizardsModel.toEntity() = StepWizard.Wizard(kind = kind, steps = steps?.map { it.toEntity() })

fun StepModel.toEntity() = StepWizard.Wizard.Step(fields = fields, title = title, name = name)

/**
 * A missing params model gives an empty key instead of null, and the retrieve mapping below does
 * the same.
 */
fun FindModel.toEntity() = StepWizard.Finder.Find(url = url, key = findParamsModel?.key.orEmpty())

fun RetrieveModel.toEntity() = StepWizard.Finder.Retrieve(url = url, key = retrieveParamsModel?.key.orEmpty())
