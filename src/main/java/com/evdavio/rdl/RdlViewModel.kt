package com.evdavio.rdl

// The form's bindings and the DI factories name the deposit-limit view model RdlViewModel.
typealias RdlViewModel = RDLViewModel
