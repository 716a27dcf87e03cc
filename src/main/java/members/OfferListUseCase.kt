package members

/** The type parameter that javatypes.Preconditions.createJavaTypeAttributes takes, under the name it imports. */
typealias OfferListUseCase = descriptors.TypeParameter
