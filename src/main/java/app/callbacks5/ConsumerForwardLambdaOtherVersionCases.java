// Another version's error-reporting callback (kind 0) merged by R8 into ConsumerForwardLambda; ErrorReportingFunction
// exists nowhere and nothing in the program creates this kind.
            case 0:
                ((ErrorReportingFunction) action).invoke(obj);
                return;
