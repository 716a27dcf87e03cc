package com.evdavio.feature.auth.domain.data.models

import com.evdavio.apiclient.data.models.account.stepwizard.FindModel
import com.evdavio.apiclient.data.models.account.stepwizard.FinderModel
import com.evdavio.apiclient.data.models.account.stepwizard.RetrieveModel
import com.evdavio.apiclient.data.models.account.stepwizard.StepModel
import com.evdavio.apiclient.data.models.account.stepwizard.StepWizardModel
import com.evdavio.apiclient.data.models.account.stepwizard.WizardsModel

/**
 * Null wizard lists or finders stay null here; they are not turned into empty values.
 */
fun StepWizardModel.toEntity() = StepWizard(
    wizards = wizards?.map { it.toEntity() },
    finder = finder?.toEntity()
)

fun FinderModel.toEntity() = StepWizard.Finder(
    findModel = findModel?.toEntity(),
    findModelV2 = findModelV2?.toEntity(),
    retrieveModel = retrieveModel?.toEntity(),
    retrieveModelV2 = retrieveModelV2?.toEntity()

)

fun WizardsModel.toEntity() = StepWizard.Wizard(kind = kind, steps = steps?.map { it.toEntity() })

fun StepModel.toEntity() = StepWizard.Wizard.Step(fields = fields, title = title, name = name)

/**
 * A missing params model gives an empty key rather than null, so Find always has a key.
 */
fun FindModel.toEntity() = StepWizard.Finder.Find(url = url, key = findParamsModel?.key.orEmpty())

/**
 * Same rule as Find: no params model means an empty key.
 */
fun RetrieveModel.toEntity() = StepWizard.Finder.Retrieve(url = url, key = retrieveParamsModel?.key.orEmpty())
