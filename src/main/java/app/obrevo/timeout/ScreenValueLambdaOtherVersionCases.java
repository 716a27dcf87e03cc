// Another version's events merged by R8 into ScreenValueLambda (kinds 0 and 2): TimeOutEvent has no ShowLogoutDialog
// and MyAccountUiEvent no CloseClicked in this version; nothing in the program creates these kinds.
            case 0:
                this.$onEvent.invoke(TimeOutEvent.ShowLogoutDialog.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.$onEvent.invoke(MyAccountUiEvent.CloseClicked.INSTANCE);
                return Unit.INSTANCE;
