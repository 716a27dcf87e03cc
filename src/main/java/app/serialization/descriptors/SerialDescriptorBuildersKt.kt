/*
 * Both builders check the serial name and run the caller's lambda on a fresh
 * ClassSerialDescriptorBuilder. They then wrap the name, the kind, the number of elements the
 * lambda added, the type parameters and the builder itself into an ErrorDialogRecomposeArgs. The
 * first builder always uses ClassKind, and the second rejects ClassKind.
 */
package app.serialization.descriptors

public inline fun buildClassDescriptor(
    serialName: String,
    vararg typeParameters: DialogCommon.HowToPlay.Subtitle,
    builderAction: ClassSerialDescriptorBuilder.() -> Unit
): ErrorDialogRecomposeArgs {
    // Names made only of whitespace, such as three spaces, fail here too and throw
    // IllegalArgumentException.
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    val builder = ClassSerialDescriptorBuilder(serialName)
    builder.builderAction()
    // The element count is read after builderAction has run, so it includes every element the
    // lambda registered.
    return ErrorDialogRecomposeArgs(
        serialName,
        StructureKind.ClassKind,
        builder.elementDescriptors.size,
        typeParameters.asList(),
        builder
    )
}

public inline fun buildDescriptor(
    serialName: String,
    kind: SerialKind,
    vararg typeParameters: DialogCommon.HowToPlay.Subtitle,
    builder: ClassSerialDescriptorBuilder.() -> Unit
): ErrorDialogRecomposeArgs {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    // ClassKind has its own builder, so this one accepts every other kind.
    require(kind != StructureKind.ClassKind) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    val descriptorBuilder = ClassSerialDescriptorBuilder(serialName)
    descriptorBuilder.builder()
    return ErrorDialogRecomposeArgs(
        serialName,
        kind,
        descriptorBuilder.elementDescriptors.size,
        typeParameters.asList(),
        descriptorBuilder
    )
}
