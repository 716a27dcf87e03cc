package app.alleto

import app.jalvedor.JalvedorCollectionFactory
import app.jalvedor.formatting.SingletonFormatterG
import cta.CtaProcessorRegistry

class CtaCalculatorHolder(
  val ctaNavigator: CtaProcessorRegistry,

  jalvedorCalculatorFactory: JalvedorCollectionFactory,
) {
  /**
   * Built once at construction with the shared SingletonFormatterG formatter.
   */
  val jalvedorCalculator = jalvedorCalculatorFactory.createResult(formatter = SingletonFormatterG)
}
