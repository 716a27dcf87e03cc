package app.alleto

import app.jalvedor.JalvedorCollectionFactory
import app.jalvedor.formatting.DefaultFormatter
import cta.CtaProcessorRegistry

class CtaCalculatorHolder(
  val ctaNavigator: CtaProcessorRegistry,

  jalvedorCalculatorFactory: JalvedorCollectionFactory,
) {
  /**
   * Built once at construction for the bet slip's default tab (DefaultFormatter).
   */
  val jalvedorCalculator = jalvedorCalculatorFactory.createResult(collection = DefaultFormatter)
}
