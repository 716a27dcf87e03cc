package app.alleto

import app.jalvedor.JalvedorCollectionFactory
import app.jalvedor.formatting.SingleBetsCollection
import cta.CtaProcessorRegistry

class CtaCalculatorHolder(
  val ctaNavigator: CtaProcessorRegistry,

  jalvedorCalculatorFactory: JalvedorCollectionFactory,
) {
  /**
   * Built once at construction for the bet slip's singles tab: the mini bet slip shows one single.
   */
  val jalvedorCalculator = jalvedorCalculatorFactory.createResult(collection = SingleBetsCollection)
}
