// Another version's my-account retry event (kind 3) merged by R8 into ScreenMixedLambda; MyAccountUiEvent has no
// RetryClicked in this version and nothing in the program creates this kind.
            default:
                this.$onEvent.invoke(MyAccountUiEvent.RetryClicked.INSTANCE);
                return Unit.INSTANCE;
