// Another version's questionnaire dismiss intent (kind 1) merged by R8 into ScreenQuestionnaireLambda; QuestionnaireIntent
// has no Dismiss in this version and nothing in the program creates this kind.
            case 1:
                this.$onEvent.invoke(QuestionnaireIntent.Dismiss.INSTANCE);
                return Unit.INSTANCE;
