package com.zalrinex.mayaapaapp.data.model.mayapackage

class Payment
